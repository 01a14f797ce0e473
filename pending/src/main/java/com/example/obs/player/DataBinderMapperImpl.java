package com.example.obs.player;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one private int constant per layout, numbered 1 through 236 with no gaps and no repeats;
 * there are 236 constants in all. They are static final ints with literal values, so they are
 * compile-time constants and can serve as case labels in a switch. Each value must stay unique,
 * because two constants sharing a number could not be told apart as keys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, so no constant here ever has the value 0.
   */
  private static final int LAYOUT_ACTIVITYACTIVITIES = 1;

  private static final int LAYOUT_ACTIVITYAPPLOCK = 2;

  private static final int LAYOUT_ACTIVITYAUDIT = 3;

  private static final int LAYOUT_ACTIVITYAUTHORIZATION = 4;

  private static final int LAYOUT_ACTIVITYBANKMANAGE = 5;

  private static final int LAYOUT_ACTIVITYBANKSELECT = 6;

  private static final int LAYOUT_ACTIVITYBECOMEFAMILY = 7;

  private static final int LAYOUT_ACTIVITYBINDBANK = 8;

  private static final int LAYOUT_ACTIVITYBINDDIGITALWALLET = 9;

  private static final int LAYOUT_ACTIVITYBINDSUCCESSFUL = 10;

  private static final int LAYOUT_ACTIVITYCHOOSEBANKCARD = 11;

  private static final int LAYOUT_ACTIVITYCHOOSEDIGITALWALLET = 12;

  private static final int LAYOUT_ACTIVITYCONVERSION = 13;

  private static final int LAYOUT_ACTIVITYCURRENCYSELECT = 14;

  private static final int LAYOUT_ACTIVITYDATEPATTERNPICK = 15;

  private static final int LAYOUT_ACTIVITYDCWITHDRAW = 16;

  private static final int LAYOUT_ACTIVITYDCWITHDRAWALCONFIRM = 17;

  private static final int LAYOUT_ACTIVITYDIGITALWALLET = 18;

  private static final int LAYOUT_ACTIVITYDIGITALWALLETTYPE = 19;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 21;

  private static final int LAYOUT_ACTIVITYEXCHANGEDETAILS = 22;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 23;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYFIRSTPRICINGMETHOD = 25;

  private static final int LAYOUT_ACTIVITYGAMECENTER = 26;

  private static final int LAYOUT_ACTIVITYGAMEHISTORY = 27;

  private static final int LAYOUT_ACTIVITYGAMEMAIN = 28;

  private static final int LAYOUT_ACTIVITYGAMEOMWGMAIN = 29;

  private static final int LAYOUT_ACTIVITYGAMEORDER = 30;

  private static final int LAYOUT_ACTIVITYGAMEORDERDETAIL = 31;

  private static final int LAYOUT_ACTIVITYGAMEREPORT = 32;

  private static final int LAYOUT_ACTIVITYH5ERROR = 33;

  private static final int LAYOUT_ACTIVITYH5GAME1 = 34;

  private static final int LAYOUT_ACTIVITYHELP = 35;

  private static final int LAYOUT_ACTIVITYHELPCONTENT = 36;

  private static final int LAYOUT_ACTIVITYHOTREGION = 37;

  private static final int LAYOUT_ACTIVITYINVITECODE = 38;

  private static final int LAYOUT_ACTIVITYIPRESTRICTION = 39;

  private static final int LAYOUT_ACTIVITYLIVEREGIONLIST = 40;

  private static final int LAYOUT_ACTIVITYLIVEREGIONLISTNEW = 41;

  private static final int LAYOUT_ACTIVITYLOGIN = 42;

  private static final int LAYOUT_ACTIVITYLOGINORREGISTER = 43;

  private static final int LAYOUT_ACTIVITYMAIN = 44;

  private static final int LAYOUT_ACTIVITYMODIFYUSERINFO = 45;

  private static final int LAYOUT_ACTIVITYMOREDETAILS = 46;

  private static final int LAYOUT_ACTIVITYNEWSETPASSWORD = 47;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 48;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONDETAIL = 49;

  private static final int LAYOUT_ACTIVITYPHONEREGION = 50;

  private static final int LAYOUT_ACTIVITYPLATFORMMIGRATE = 51;

  private static final int LAYOUT_ACTIVITYPLAYERVIDEO = 52;

  private static final int LAYOUT_ACTIVITYPOSTER = 53;

  private static final int LAYOUT_ACTIVITYPRICINGMETHOD = 54;

  private static final int LAYOUT_ACTIVITYPROXYMONEY = 55;

  private static final int LAYOUT_ACTIVITYRANKING = 56;

  private static final int LAYOUT_ACTIVITYRECAPTCHA = 57;

  private static final int LAYOUT_ACTIVITYRECHARGE = 58;

  private static final int LAYOUT_ACTIVITYRECHARGECHANNEL = 59;

  private static final int LAYOUT_ACTIVITYRECHARGERESULT = 60;

  private static final int LAYOUT_ACTIVITYRECHARGESCREENSHOT = 61;

  private static final int LAYOUT_ACTIVITYREGISTER = 62;

  private static final int LAYOUT_ACTIVITYSEARCHGAME = 63;

  private static final int LAYOUT_ACTIVITYSEARCHLIVE = 64;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 65;

  private static final int LAYOUT_ACTIVITYSELECTREGION = 66;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 67;

  private static final int LAYOUT_ACTIVITYSETTING = 68;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 69;

  private static final int LAYOUT_ACTIVITYSPLASH = 70;

  private static final int LAYOUT_ACTIVITYSPLASHADVERT = 71;

  private static final int LAYOUT_ACTIVITYUSERFOLLOW = 72;

  private static final int LAYOUT_ACTIVITYUSERORDERDETAILS = 73;

  private static final int LAYOUT_ACTIVITYUSERORDERHIS = 74;

  private static final int LAYOUT_ACTIVITYVERIFYSMS = 75;

  private static final int LAYOUT_ACTIVITYWALLET = 76;

  private static final int LAYOUT_ACTIVITYWEBANDTEXT = 77;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 78;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 79;

  /**
   * Lines are sorted by constant name, but the values do not always follow that order. Here 81 and
   * 82 come before 80, which is declared two entries below. Only the number matters, so reordering
   * the lines changes nothing, while changing a number changes which layout it names.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALFINALLYCONFIRM = 81;

  private static final int LAYOUT_ACTIVITYWITHDRAWALLIST = 82;

  /**
   * 80 sits out of numeric sequence on purpose. It fills the gap left between 79 and 81 above,
   * which keeps the range 1..80 complete.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 80;

  private static final int LAYOUT_ACTIVITYYOUQIAN = 83;

  private static final int LAYOUT_BANNERITEMSALES = 84;

  private static final int LAYOUT_BETRECORDFRAGMENT = 85;

  private static final int LAYOUT_BETRECORDITEM = 86;

  private static final int LAYOUT_COCKFIGHTINGWINNUM = 87;

  private static final int LAYOUT_DIALOGANCHORCONTACT = 88;

  private static final int LAYOUT_DIALOGANCHORINFO = 89;

  private static final int LAYOUT_DIALOGAUTHORIZATIONTIP = 90;

  private static final int LAYOUT_DIALOGBACCARAT = 91;

  private static final int LAYOUT_DIALOGBANKSELECT = 92;

  private static final int LAYOUT_DIALOGBANKSELECTITEM = 93;

  private static final int LAYOUT_DIALOGBEIJINGSAICHE = 94;

  private static final int LAYOUT_DIALOGBLACKJACK = 95;

  private static final int LAYOUT_DIALOGCARSH = 96;

  private static final int LAYOUT_DIALOGCLEANCACHE = 97;

  private static final int LAYOUT_DIALOGCODEINPUT3 = 98;

  private static final int LAYOUT_DIALOGCODEITEM = 99;

  private static final int LAYOUT_DIALOGCOMMON = 100;

  private static final int LAYOUT_DIALOGCONFIRM = 101;

  private static final int LAYOUT_DIALOGCONFIRMRECHARGE = 102;

  private static final int LAYOUT_DIALOGCONVERSION = 103;

  private static final int LAYOUT_DIALOGCPFSELECT = 104;

  private static final int LAYOUT_DIALOGCPFSELECTITEM = 105;

  private static final int LAYOUT_DIALOGCURRENCYSELECT = 106;

  private static final int LAYOUT_DIALOGCUSTOMPOKERCHIP = 107;

  private static final int LAYOUT_DIALOGDANMUSETTING = 108;

  private static final int LAYOUT_DIALOGDESC = 109;

  private static final int LAYOUT_DIALOGDESC2 = 110;

  private static final int LAYOUT_DIALOGDESC3 = 111;

  private static final int LAYOUT_DIALOGDESC4 = 112;

  private static final int LAYOUT_DIALOGDESCRIPTION = 113;

  private static final int LAYOUT_DIALOGDRAGONTIGERFIGHT = 114;

  private static final int LAYOUT_DIALOGDSCCOCKFIGHTING = 115;

  private static final int LAYOUT_DIALOGFIRSTTOPUP = 116;

  private static final int LAYOUT_DIALOGFIRSTTOPUPPACK = 117;

  private static final int LAYOUT_DIALOGGAMECONVERSION = 118;

  private static final int LAYOUT_DIALOGGAMEINSTRUCTIONS = 119;

  private static final int LAYOUT_DIALOGGIFTCOUNT = 120;

  private static final int LAYOUT_DIALOGGIFTCOUNTINPUT = 121;

  private static final int LAYOUT_DIALOGGIFTTOY = 122;

  private static final int LAYOUT_DIALOGGIVEREWARD = 123;

  private static final int LAYOUT_DIALOGGOODSHIS = 124;

  private static final int LAYOUT_DIALOGHISCOCKFIGHTING = 125;

  private static final int LAYOUT_DIALOGHISSELECT = 126;

  private static final int LAYOUT_DIALOGHTML = 127;

  private static final int LAYOUT_DIALOGINCOMETYPE = 128;

  private static final int LAYOUT_DIALOGINTERACTIVEGAMERESULT = 129;

  private static final int LAYOUT_DIALOGIOSSTYLETIPS = 130;

  private static final int LAYOUT_DIALOGKEEPWATCH = 131;

  private static final int LAYOUT_DIALOGLHCMETHODSELECT = 132;

  private static final int LAYOUT_DIALOGLIANMAIINTERACTIVE = 133;

  private static final int LAYOUT_DIALOGLIVEDETAILNOTICE = 134;

  private static final int LAYOUT_DIALOGLIVEFILTER = 135;

  private static final int LAYOUT_DIALOGLIVELINKMCP = 136;

  private static final int LAYOUT_DIALOGLIVENOTICE = 137;

  private static final int LAYOUT_DIALOGLIVESTREAMRATE = 138;

  private static final int LAYOUT_DIALOGLIVEUSERINFO = 139;

  private static final int LAYOUT_DIALOGLIVEWEBVIEW = 140;

  private static final int LAYOUT_DIALOGLOADRANKING = 141;

  private static final int LAYOUT_DIALOGLOGINORREGISTER = 142;

  private static final int LAYOUT_DIALOGLOGINTIP = 143;

  private static final int LAYOUT_DIALOGMESSAGEINPUT = 144;

  private static final int LAYOUT_DIALOGNOTICE = 145;

  private static final int LAYOUT_DIALOGNOTICEHOT = 146;

  /**
   * 148 is declared before 147 because the names sort in the opposite order to the numbers.
   * Swapping the two values would exchange which layout each name refers to.
   */
  private static final int LAYOUT_DIALOGONEMWINGO = 148;

  /**
   * 147 is declared below 148. Both numbers are used exactly once.
   */
  private static final int LAYOUT_DIALOGONEMWINGOGAME = 147;

  private static final int LAYOUT_DIALOGOPERATIONMENU = 149;

  private static final int LAYOUT_DIALOGPLAYERGAMEORDER = 150;

  private static final int LAYOUT_DIALOGPLAYERGAMESELECT = 151;

  private static final int LAYOUT_DIALOGPOKERCHIPSELECT = 152;

  private static final int LAYOUT_DIALOGPOKERCHIPSELECTITEM = 153;

  private static final int LAYOUT_DIALOGPROMOTION = 154;

  private static final int LAYOUT_DIALOGRECYCLALL = 155;

  private static final int LAYOUT_DIALOGREDPACKET = 156;

  private static final int LAYOUT_DIALOGREGISTERTIP = 157;

  private static final int LAYOUT_DIALOGREMINDFOLLOW = 158;

  private static final int LAYOUT_DIALOGREWARD = 159;

  private static final int LAYOUT_DIALOGTIP = 160;

  private static final int LAYOUT_DIALOGTIP2 = 161;

  private static final int LAYOUT_DIALOGTIP5 = 162;

  private static final int LAYOUT_DIALOGTIP7 = 163;

  private static final int LAYOUT_DIALOGTIPCUSTOMGIFTCOUNT = 164;

  private static final int LAYOUT_DIALOGTIPHOT = 165;

  private static final int LAYOUT_DIALOGTIPLOGIN3 = 166;

  private static final int LAYOUT_DIALOGTITLECONFIRM = 167;

  private static final int LAYOUT_DIALOGUPDATE = 168;

  private static final int LAYOUT_DIALOGUSERBANKSELECT = 169;

  private static final int LAYOUT_DIALOGUSERORDERHIS = 170;

  private static final int LAYOUT_DIALOGVERIFY = 171;

  private static final int LAYOUT_DIALOGVERIFYCODE = 172;

  private static final int LAYOUT_DLGREGISTERPROTOCOL = 173;

  private static final int LAYOUT_FRAGMENTACTIVITIES = 174;

  private static final int LAYOUT_FRAGMENTGAME = 175;

  private static final int LAYOUT_FRAGMENTGAMEHISTORY = 176;

  private static final int LAYOUT_FRAGMENTGAMEREPORT = 177;

  private static final int LAYOUT_FRAGMENTGIFTLIST = 178;

  private static final int LAYOUT_FRAGMENTH5GAMEDIALOG = 179;

  private static final int LAYOUT_FRAGMENTHOME = 180;

  private static final int LAYOUT_FRAGMENTHOMEWEBVIEW = 181;

  private static final int LAYOUT_FRAGMENTHOT = 182;

  private static final int LAYOUT_FRAGMENTLIVE = 183;

  private static final int LAYOUT_FRAGMENTLIVEHOTREGION = 184;

  private static final int LAYOUT_FRAGMENTLIVELIST = 185;

  private static final int LAYOUT_FRAGMENTLOGINREGISTER = 186;

  private static final int LAYOUT_FRAGMENTONEMWINGOHISTORY = 187;

  private static final int LAYOUT_FRAGMENTPHONEORMAIL = 188;

  private static final int LAYOUT_FRAGMENTPKG = 189;

  private static final int LAYOUT_FRAGMENTRANKING = 190;

  private static final int LAYOUT_FRAGMENTRECHARGE1 = 191;

  private static final int LAYOUT_FRAGMENTRECHARGE2 = 192;

  private static final int LAYOUT_FRAGMENTRECHARGE3 = 193;

  private static final int LAYOUT_FRAGMENTRECHARGEAGENT = 194;

  private static final int LAYOUT_FRAGMENTRECHARGEDIGITCOIN = 195;

  private static final int LAYOUT_FRAGMENTTOYLIST = 196;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 197;

  private static final int LAYOUT_FRAGMENTUSERFOCUS = 198;

  private static final int LAYOUT_FRGWEBVIEW = 199;

  private static final int LAYOUT_GAMEBASEFRAGMENT = 200;

  private static final int LAYOUT_GAMEGLO2SHU = 201;

  private static final int LAYOUT_GAMEGLO3SHU = 202;

  private static final int LAYOUT_GAMEGLOBAODAN = 203;

  private static final int LAYOUT_GAMEGLOYIDENGJIANG = 204;

  private static final int LAYOUT_GAMELOTTERYHISLHCITEM = 205;

  private static final int LAYOUT_GAMELOTTERYHISPCDDITEM = 206;

  private static final int LAYOUT_GAMELOTTERYHISPKSITEM = 207;

  private static final int LAYOUT_GAMELOTTERYHISSSCITEM = 208;

  private static final int LAYOUT_GAMEPRODUCTITEM = 209;

  private static final int LAYOUT_INCLUDEREDPACKET03 = 210;

  private static final int LAYOUT_INCLUDEREDPACKET04 = 211;

  private static final int LAYOUT_INCLUDEREDPACKET05 = 212;

  private static final int LAYOUT_INCLUDEREDPACKET06 = 213;

  private static final int LAYOUT_INCLUDEREDPACKET07 = 214;

  private static final int LAYOUT_INCLUDEREDPACKET08 = 215;

  private static final int LAYOUT_ITEMAUDITLIST = 216;

  private static final int LAYOUT_ITEMBACCARATHIS = 217;

  private static final int LAYOUT_ITEMBANKCARD = 218;

  private static final int LAYOUT_ITEMBANNERNOTICE = 219;

  private static final int LAYOUT_ITEMBDH3GROUPNAME = 220;

  private static final int LAYOUT_ITEMBLACKJACKHIS = 221;

  private static final int LAYOUT_ITEMCHOOSEBANKCARD = 222;

  private static final int LAYOUT_ITEMCHOOSEDIGITALWALLET = 223;

  private static final int LAYOUT_ITEMCOCKFIGHTINGHIS = 224;

  private static final int LAYOUT_ITEMCRASHHIS = 225;

  private static final int LAYOUT_ITEMCURRENCYSELECT = 226;

  private static final int LAYOUT_ITEMDATEPATTERNPICK = 227;

  private static final int LAYOUT_ITEMDIGITALADDRESS = 228;

  private static final int LAYOUT_ITEMDIGITALCHANNEL = 229;

  private static final int LAYOUT_ITEMDTFIGHTHIS = 230;

  /**
   * 232 and 233 come before 231, which is declared two lines below under LAYOUT_ITEMEXCHANGEGAME.
   * The three values still cover 231..233 with no gap.
   */
  private static final int LAYOUT_ITEMEXCHANGEDDATEPICKER = 232;

  private static final int LAYOUT_ITEMEXCHANGEDRECORD = 233;

  /**
   * 231 closes the gap after 230. Its place in the list follows the name, not the number.
   */
  private static final int LAYOUT_ITEMEXCHANGEGAME = 231;

  private static final int LAYOUT_ITEMFIRSTTOPUPPACKAGE = 234;

  private static final int LAYOUT_ITEMFOLLOWLIVES = 235;

  /**
   * 236 is the highest value and equals the number of constants, so the range has no holes. A
   * further entry would need a number not used above; 237 is the next unused one.
   */
  private static final int LAYOUT_ITEMGAMECENTERMENU = 236;
}
