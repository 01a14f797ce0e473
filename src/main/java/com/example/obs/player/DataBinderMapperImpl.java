/*
 * Turns an R.layout id and an inflated root view into the matching generated binding object for
 * this app module, and answers the reverse questions of which layout id a view tag names and which
 * property name a binding property id stands for. A layout id is first translated by
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal index from 1 to 393. getDataBinder then picks
 * one of eight helper methods by splitting that index into blocks of 50, and the chosen helper
 * compares the view's tag with the exact expected "folder/name_0" string before calling the
 * binding's constructor. InnerLayoutIdLookup holds the tag-to-layout-id direction and
 * InnerBrLookup holds the id-to-name direction; all three tables are filled once in static
 * initializers and are only read afterwards. Layouts and tags this module does not know produce
 * null or 0, and collectDependencies supplies the mappers of other modules that the data-binding
 * library consults as well.
 */
package com.example.obs.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.databinding.ActivityActivitiesBindingImpl;
import com.example.obs.player.databinding.ActivityAppLockBindingImpl;
import com.example.obs.player.databinding.ActivityAuditBindingImpl;
import com.example.obs.player.databinding.ActivityAuthorizationBindingImpl;
import com.example.obs.player.databinding.ActivityBankManageBindingImpl;
import com.example.obs.player.databinding.ActivityBankSelectBindingImpl;
import com.example.obs.player.databinding.ActivityBecomeFamilyBindingImpl;
import com.example.obs.player.databinding.ActivityBindBankBindingImpl;
import com.example.obs.player.databinding.ActivityBindDigitalWalletBindingImpl;
import com.example.obs.player.databinding.ActivityBindSuccessfulBindingImpl;
import com.example.obs.player.databinding.ActivityChooseBankCardBindingImpl;
import com.example.obs.player.databinding.ActivityChooseDigitalWalletBindingImpl;
import com.example.obs.player.databinding.ActivityConversionBindingImpl;
import com.example.obs.player.databinding.ActivityCurrencySelectBindingImpl;
import com.example.obs.player.databinding.ActivityDatePatternPickBindingImpl;
import com.example.obs.player.databinding.ActivityDcwithdrawBindingImpl;
import com.example.obs.player.databinding.ActivityDcwithdrawalConfirmBindingImpl;
import com.example.obs.player.databinding.ActivityDigitalWalletBindingImpl;
import com.example.obs.player.databinding.ActivityDigitalWalletTypeBindingImpl;
import com.example.obs.player.databinding.ActivityEditPasswordBindingImpl;
import com.example.obs.player.databinding.ActivityEditProfileBindingImpl;
import com.example.obs.player.databinding.ActivityExchangeDetailsBindingImpl;
import com.example.obs.player.databinding.ActivityExchangeRecordBindingImpl;
import com.example.obs.player.databinding.ActivityFindPasswordBindingImpl;
import com.example.obs.player.databinding.ActivityFirstPricingMethodBindingImpl;
import com.example.obs.player.databinding.ActivityGameCenterBindingImpl;
import com.example.obs.player.databinding.ActivityGameHistoryBindingImpl;
import com.example.obs.player.databinding.ActivityGameMainBindingImpl;
import com.example.obs.player.databinding.ActivityGameOmwgMainBindingImpl;
import com.example.obs.player.databinding.ActivityGameOrderBindingImpl;
import com.example.obs.player.databinding.ActivityGameOrderDetailBindingImpl;
import com.example.obs.player.databinding.ActivityGameReportBindingImpl;
import com.example.obs.player.databinding.ActivityH5ErrorBindingImpl;
import com.example.obs.player.databinding.ActivityH5Game1BindingImpl;
import com.example.obs.player.databinding.ActivityHelpBindingImpl;
import com.example.obs.player.databinding.ActivityHelpContentBindingImpl;
import com.example.obs.player.databinding.ActivityHotRegionBindingImpl;
import com.example.obs.player.databinding.ActivityInvitecodeBindingImpl;
import com.example.obs.player.databinding.ActivityIpRestrictionBindingImpl;
import com.example.obs.player.databinding.ActivityLiveRegionListBindingImpl;
import com.example.obs.player.databinding.ActivityLiveRegionListNewBindingImpl;
import com.example.obs.player.databinding.ActivityLoginBindingImpl;
import com.example.obs.player.databinding.ActivityLoginOrRegisterBindingImpl;
import com.example.obs.player.databinding.ActivityMainBindingImpl;
import com.example.obs.player.databinding.ActivityModifyUserInfoBindingImpl;
import com.example.obs.player.databinding.ActivityMoreDetailsBindingImpl;
import com.example.obs.player.databinding.ActivityNewSetPasswordBindingImpl;
import com.example.obs.player.databinding.ActivityNotificationBindingImpl;
import com.example.obs.player.databinding.ActivityNotificationDetailBindingImpl;
import com.example.obs.player.databinding.ActivityPhoneRegionBindingImpl;
import com.example.obs.player.databinding.ActivityPlatformMigrateBindingImpl;
import com.example.obs.player.databinding.ActivityPlayerVideoBindingImpl;
import com.example.obs.player.databinding.ActivityPosterBindingImpl;
import com.example.obs.player.databinding.ActivityPricingMethodBindingImpl;
import com.example.obs.player.databinding.ActivityProxyMoneyBindingImpl;
import com.example.obs.player.databinding.ActivityRankingBindingImpl;
import com.example.obs.player.databinding.ActivityRecaptchaBindingImpl;
import com.example.obs.player.databinding.ActivityRechargeBindingImpl;
import com.example.obs.player.databinding.ActivityRechargeChannelBindingImpl;
import com.example.obs.player.databinding.ActivityRechargeResultBindingImpl;
import com.example.obs.player.databinding.ActivityRechargeScreenshotBindingImpl;
import com.example.obs.player.databinding.ActivityRegisterBindingImpl;
import com.example.obs.player.databinding.ActivitySearchGameBindingImpl;
import com.example.obs.player.databinding.ActivitySearchLiveBindingImpl;
import com.example.obs.player.databinding.ActivitySelectLanguageBindingImpl;
import com.example.obs.player.databinding.ActivitySelectRegionBindingImpl;
import com.example.obs.player.databinding.ActivitySetPasswordBindingImpl;
import com.example.obs.player.databinding.ActivitySettingBindingImpl;
import com.example.obs.player.databinding.ActivitySettingPasswordBindingImpl;
import com.example.obs.player.databinding.ActivitySplashAdvertBindingImpl;
import com.example.obs.player.databinding.ActivitySplashBindingImpl;
import com.example.obs.player.databinding.ActivityUserFollowBindingImpl;
import com.example.obs.player.databinding.ActivityUserOrderDetailsBindingImpl;
import com.example.obs.player.databinding.ActivityUserOrderHisBindingImpl;
import com.example.obs.player.databinding.ActivityVerifySmsBindingImpl;
import com.example.obs.player.databinding.ActivityWalletBindingImpl;
import com.example.obs.player.databinding.ActivityWebAndTextBindingImpl;
import com.example.obs.player.databinding.ActivityWebViewBindingImpl;
import com.example.obs.player.databinding.ActivityWithdrawBindingImpl;
import com.example.obs.player.databinding.ActivityWithdrawResultBindingImpl;
import com.example.obs.player.databinding.ActivityWithdrawalFinallyConfirmBindingImpl;
import com.example.obs.player.databinding.ActivityWithdrawalListBindingImpl;
import com.example.obs.player.databinding.ActivityYouQianBindingImpl;
import com.example.obs.player.databinding.BannerItemSalesBindingImpl;
import com.example.obs.player.databinding.BetRecordFragmentBindingImpl;
import com.example.obs.player.databinding.BetRecordItemBindingImpl;
import com.example.obs.player.databinding.CockfightingWinNumBindingImpl;
import com.example.obs.player.databinding.DialogAnchorContactBindingImpl;
import com.example.obs.player.databinding.DialogAnchorInfoBindingImpl;
import com.example.obs.player.databinding.DialogAuthorizationTipBindingImpl;
import com.example.obs.player.databinding.DialogBaccaratBindingImpl;
import com.example.obs.player.databinding.DialogBankSelectBindingImpl;
import com.example.obs.player.databinding.DialogBankSelectItemBindingImpl;
import com.example.obs.player.databinding.DialogBeiJingSaiCheBindingImpl;
import com.example.obs.player.databinding.DialogBlackJackBindingImpl;
import com.example.obs.player.databinding.DialogCarshBindingImpl;
import com.example.obs.player.databinding.DialogCleanCacheBindingImpl;
import com.example.obs.player.databinding.DialogCodeInput3BindingImpl;
import com.example.obs.player.databinding.DialogCodeItemBindingImpl;
import com.example.obs.player.databinding.DialogCommonBindingImpl;
import com.example.obs.player.databinding.DialogConfirmBindingImpl;
import com.example.obs.player.databinding.DialogConfirmRechargeBindingImpl;
import com.example.obs.player.databinding.DialogConversionBindingImpl;
import com.example.obs.player.databinding.DialogCpfSelectBindingImpl;
import com.example.obs.player.databinding.DialogCpfSelectItemBindingImpl;
import com.example.obs.player.databinding.DialogCurrencySelectBindingImpl;
import com.example.obs.player.databinding.DialogCustomPokerChipBindingImpl;
import com.example.obs.player.databinding.DialogDanmuSettingBindingImpl;
import com.example.obs.player.databinding.DialogDesc2BindingImpl;
import com.example.obs.player.databinding.DialogDesc3BindingImpl;
import com.example.obs.player.databinding.DialogDesc4BindingImpl;
import com.example.obs.player.databinding.DialogDescBindingImpl;
import com.example.obs.player.databinding.DialogDescriptionBindingImpl;
import com.example.obs.player.databinding.DialogDragonTigerFightBindingImpl;
import com.example.obs.player.databinding.DialogDscCockfightingBindingImpl;
import com.example.obs.player.databinding.DialogFirstTopUpBindingImpl;
import com.example.obs.player.databinding.DialogFirstTopUpPackBindingImpl;
import com.example.obs.player.databinding.DialogGameConversionBindingImpl;
import com.example.obs.player.databinding.DialogGameInstructionsBindingImpl;
import com.example.obs.player.databinding.DialogGiftCountBindingImpl;
import com.example.obs.player.databinding.DialogGiftCountInputBindingImpl;
import com.example.obs.player.databinding.DialogGiftToyBindingImpl;
import com.example.obs.player.databinding.DialogGiveRewardBindingImpl;
import com.example.obs.player.databinding.DialogGoodsHisBindingImpl;
import com.example.obs.player.databinding.DialogHisCockfightingBindingImpl;
import com.example.obs.player.databinding.DialogHisSelectBindingImpl;
import com.example.obs.player.databinding.DialogHtmlBindingImpl;
import com.example.obs.player.databinding.DialogIncomeTypeBindingImpl;
import com.example.obs.player.databinding.DialogInteractiveGameResultBindingImpl;
import com.example.obs.player.databinding.DialogIosStyleTipsBindingImpl;
import com.example.obs.player.databinding.DialogKeepWatchBindingImpl;
import com.example.obs.player.databinding.DialogLhcMethodSelectBindingImpl;
import com.example.obs.player.databinding.DialogLianmaiInteractiveBindingImpl;
import com.example.obs.player.databinding.DialogLiveDetailNoticeBindingImpl;
import com.example.obs.player.databinding.DialogLiveFilterBindingImpl;
import com.example.obs.player.databinding.DialogLiveLinkMcpBindingImpl;
import com.example.obs.player.databinding.DialogLiveNoticeBindingImpl;
import com.example.obs.player.databinding.DialogLiveStreamRateBindingImpl;
import com.example.obs.player.databinding.DialogLiveUserInfoBindingImpl;
import com.example.obs.player.databinding.DialogLiveWebviewBindingImpl;
import com.example.obs.player.databinding.DialogLoadRankingBindingImpl;
import com.example.obs.player.databinding.DialogLoginOrRegisterBindingImpl;
import com.example.obs.player.databinding.DialogLoginTipBindingImpl;
import com.example.obs.player.databinding.DialogMessageInputBindingImpl;
import com.example.obs.player.databinding.DialogNoticeBindingImpl;
import com.example.obs.player.databinding.DialogNoticeHotBindingImpl;
import com.example.obs.player.databinding.DialogOneMWinGoGameBindingImpl;
import com.example.obs.player.databinding.DialogOneMWingoBindingImpl;
import com.example.obs.player.databinding.DialogOperationMenuBindingImpl;
import com.example.obs.player.databinding.DialogPlayerGameOrderBindingImpl;
import com.example.obs.player.databinding.DialogPlayerGameSelectBindingImpl;
import com.example.obs.player.databinding.DialogPokerChipSelectBindingImpl;
import com.example.obs.player.databinding.DialogPokerChipSelectItemBindingImpl;
import com.example.obs.player.databinding.DialogPromotionBindingImpl;
import com.example.obs.player.databinding.DialogRecyclAllBindingImpl;
import com.example.obs.player.databinding.DialogRedPacketBindingImpl;
import com.example.obs.player.databinding.DialogRegisterTipBindingImpl;
import com.example.obs.player.databinding.DialogRemindFollowBindingImpl;
import com.example.obs.player.databinding.DialogRewardBindingImpl;
import com.example.obs.player.databinding.DialogTip2BindingImpl;
import com.example.obs.player.databinding.DialogTip5BindingImpl;
import com.example.obs.player.databinding.DialogTip7BindingImpl;
import com.example.obs.player.databinding.DialogTipBindingImpl;
import com.example.obs.player.databinding.DialogTipCustomGiftCountBindingImpl;
import com.example.obs.player.databinding.DialogTipHotBindingImpl;
import com.example.obs.player.databinding.DialogTipLogin3BindingImpl;
import com.example.obs.player.databinding.DialogTitleConfirmBindingImpl;
import com.example.obs.player.databinding.DialogUpdateBindingImpl;
import com.example.obs.player.databinding.DialogUserBankSelectBindingImpl;
import com.example.obs.player.databinding.DialogUserOrderHisBindingImpl;
import com.example.obs.player.databinding.DialogVerifyBindingImpl;
import com.example.obs.player.databinding.DialogVerifyCodeBindingImpl;
import com.example.obs.player.databinding.DlgRegisterProtocolBindingImpl;
import com.example.obs.player.databinding.FragmentActivitiesBindingImpl;
import com.example.obs.player.databinding.FragmentGameBindingImpl;
import com.example.obs.player.databinding.FragmentGameHistoryBindingImpl;
import com.example.obs.player.databinding.FragmentGameReportBindingImpl;
import com.example.obs.player.databinding.FragmentGiftListBindingImpl;
import com.example.obs.player.databinding.FragmentH5gameDialogBindingImpl;
import com.example.obs.player.databinding.FragmentHomeBindingImpl;
import com.example.obs.player.databinding.FragmentHomeWebviewBindingImpl;
import com.example.obs.player.databinding.FragmentHotBindingImpl;
import com.example.obs.player.databinding.FragmentLiveBindingImpl;
import com.example.obs.player.databinding.FragmentLiveHotRegionBindingImpl;
import com.example.obs.player.databinding.FragmentLiveListBindingImpl;
import com.example.obs.player.databinding.FragmentLoginRegisterBindingImpl;
import com.example.obs.player.databinding.FragmentOneMWingoHistoryBindingImpl;
import com.example.obs.player.databinding.FragmentPhoneOrMailBindingImpl;
import com.example.obs.player.databinding.FragmentPkgBindingImpl;
import com.example.obs.player.databinding.FragmentRankingBindingImpl;
import com.example.obs.player.databinding.FragmentRecharge1BindingImpl;
import com.example.obs.player.databinding.FragmentRecharge2BindingImpl;
import com.example.obs.player.databinding.FragmentRecharge3BindingImpl;
import com.example.obs.player.databinding.FragmentRechargeAgentBindingImpl;
import com.example.obs.player.databinding.FragmentRechargeDigitCoinBindingImpl;
import com.example.obs.player.databinding.FragmentToylistBindingImpl;
import com.example.obs.player.databinding.FragmentUserCenterBindingImpl;
import com.example.obs.player.databinding.FragmentUserFocusBindingImpl;
import com.example.obs.player.databinding.FrgWebviewBindingImpl;
import com.example.obs.player.databinding.GameBaseFragmentBindingImpl;
import com.example.obs.player.databinding.GameGlo2shuBindingImpl;
import com.example.obs.player.databinding.GameGlo3shuBindingImpl;
import com.example.obs.player.databinding.GameGloBaodanBindingImpl;
import com.example.obs.player.databinding.GameGloYidengjiangBindingImpl;
import com.example.obs.player.databinding.GameLotteryHisLhcItemBindingImpl;
import com.example.obs.player.databinding.GameLotteryHisPcddItemBindingImpl;
import com.example.obs.player.databinding.GameLotteryHisPksItemBindingImpl;
import com.example.obs.player.databinding.GameLotteryHisSscItemBindingImpl;
import com.example.obs.player.databinding.GameProductItemBindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket03BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket04BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket05BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket06BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket07BindingImpl;
import com.example.obs.player.databinding.IncludeRedPacket08BindingImpl;
import com.example.obs.player.databinding.ItemAuditListBindingImpl;
import com.example.obs.player.databinding.ItemBaccaratHisBindingImpl;
import com.example.obs.player.databinding.ItemBankCardBindingImpl;
import com.example.obs.player.databinding.ItemBannerNoticeBindingImpl;
import com.example.obs.player.databinding.ItemBdh3GroupNameBindingImpl;
import com.example.obs.player.databinding.ItemBlackJackHisBindingImpl;
import com.example.obs.player.databinding.ItemChooseBankCardBindingImpl;
import com.example.obs.player.databinding.ItemChooseDigitalWalletBindingImpl;
import com.example.obs.player.databinding.ItemCockfightingHisBindingImpl;
import com.example.obs.player.databinding.ItemCrashHisBindingImpl;
import com.example.obs.player.databinding.ItemCurrencySelectBindingImpl;
import com.example.obs.player.databinding.ItemDatePatternPickBindingImpl;
import com.example.obs.player.databinding.ItemDigitalAddressBindingImpl;
import com.example.obs.player.databinding.ItemDigitalChannelBindingImpl;
import com.example.obs.player.databinding.ItemDtfightHisBindingImpl;
import com.example.obs.player.databinding.ItemExchangeGameBindingImpl;
import com.example.obs.player.databinding.ItemExchangedDatePickerBindingImpl;
import com.example.obs.player.databinding.ItemExchangedRecordBindingImpl;
import com.example.obs.player.databinding.ItemFirstTopUpPackageBindingImpl;
import com.example.obs.player.databinding.ItemFollowLivesBindingImpl;
import com.example.obs.player.databinding.ItemGameCenterMenuBindingImpl;
import com.example.obs.player.databinding.ItemGameHistoryBindingImpl;
import com.example.obs.player.databinding.ItemGameListBigBindingImpl;
import com.example.obs.player.databinding.ItemGameListBindingImpl;
import com.example.obs.player.databinding.ItemGameListHistoryLBindingImpl;
import com.example.obs.player.databinding.ItemGameListHistoryMBindingImpl;
import com.example.obs.player.databinding.ItemGameListMediumBindingImpl;
import com.example.obs.player.databinding.ItemGameOneMWingoLiveBindingImpl;
import com.example.obs.player.databinding.ItemGameOrderBindingImpl;
import com.example.obs.player.databinding.ItemGameReportBindingImpl;
import com.example.obs.player.databinding.ItemGiftToyHeadBindingImpl;
import com.example.obs.player.databinding.ItemH5GameBlackJackBindingImpl;
import com.example.obs.player.databinding.ItemHelpCenterBindingImpl;
import com.example.obs.player.databinding.ItemHomeHotBannerBindingImpl;
import com.example.obs.player.databinding.ItemHomeHotGameBindingImpl;
import com.example.obs.player.databinding.LayoutSettingItemView1BindingImpl;
import com.example.obs.player.databinding.LayoutStateLianmaiEmptyBindingImpl;
import com.example.obs.player.databinding.ListItemSalesBindingImpl;
import com.example.obs.player.databinding.LiveHistoryCrashItemBindingImpl;
import com.example.obs.player.databinding.LmpGroupItem2BindingImpl;
import com.example.obs.player.databinding.LmpGroupItem3BindingImpl;
import com.example.obs.player.databinding.LmpGroupItem4BindingImpl;
import com.example.obs.player.databinding.LmpGroupItem5BindingImpl;
import com.example.obs.player.databinding.LmpGroupItemBindingImpl;
import com.example.obs.player.databinding.LoadRankingFragmentBindingImpl;
import com.example.obs.player.databinding.LotteryBigHisLhcItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisBjkl8ItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisCqxyncItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisEuropeRouletteBindingImpl;
import com.example.obs.player.databinding.LotteryHisGloItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisGuangxiItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisHunanItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisIngItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisKsItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisLhcItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisPcddItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisPinballRaceItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisPksItem2BindingImpl;
import com.example.obs.player.databinding.LotteryHisPksItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisSlotmachineItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisSscItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisTbItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisTbKjItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisThisbarItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisTreasureExpertItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisXocDiaItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisYnItemBindingImpl;
import com.example.obs.player.databinding.LotteryHisYxxItemBindingImpl;
import com.example.obs.player.databinding.LotteryLastIssueOmwgItemBindingImpl;
import com.example.obs.player.databinding.OwgGroupItemBindingImpl;
import com.example.obs.player.databinding.PanelLhcBindingImpl;
import com.example.obs.player.databinding.PanelSscBindingImpl;
import com.example.obs.player.databinding.PlayerGameOrderItemBindingImpl;
import com.example.obs.player.databinding.PlayerGameSelectItemBindingImpl;
import com.example.obs.player.databinding.PlayerGiftListItemBindingImpl;
import com.example.obs.player.databinding.PlayerPayDialogBindingImpl;
import com.example.obs.player.databinding.PokerChipItemBindingImpl;
import com.example.obs.player.databinding.PrizeHistoryFragmentBindingImpl;
import com.example.obs.player.databinding.PrizeHistoryGameCenterFragmentBindingImpl;
import com.example.obs.player.databinding.PrizeHistoryItemBindingImpl;
import com.example.obs.player.databinding.Product2shuListItemBindingImpl;
import com.example.obs.player.databinding.Product3shuListItemBindingImpl;
import com.example.obs.player.databinding.Product3shuListItemBindingV26Impl;
import com.example.obs.player.databinding.Product4shuListItemBindingImpl;
import com.example.obs.player.databinding.ProductBdfsListItemBindingImpl;
import com.example.obs.player.databinding.ProductBdh3ListItemBindingImpl;
import com.example.obs.player.databinding.ProductBdh4ListItemBindingImpl;
import com.example.obs.player.databinding.ProductListItem2BindingImpl;
import com.example.obs.player.databinding.ProductListItemBindingImpl;
import com.example.obs.player.databinding.ProductListOneItemBindingImpl;
import com.example.obs.player.databinding.ProductListTwoItemBindingImpl;
import com.example.obs.player.databinding.ProductOnemwingoListItemBindingImpl;
import com.example.obs.player.databinding.ProductZxListItemBindingImpl;
import com.example.obs.player.databinding.ProductZxTitleItemBindingImpl;
import com.example.obs.player.databinding.TrendChart100ItemBindingImpl;
import com.example.obs.player.databinding.TrendChartFragmentBindingImpl;
import com.example.obs.player.databinding.UserBaccaratBlackJackItemBindingImpl;
import com.example.obs.player.databinding.UserBankSelectItemBindingImpl;
import com.example.obs.player.databinding.UserCrashItemBindingImpl;
import com.example.obs.player.databinding.UserDragonTigerItemBindingImpl;
import com.example.obs.player.databinding.UserLotterHisInteractiveItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryBlackJackItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisCfItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisCommonItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisEuropRouletteBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisGloExItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisGloItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisIngItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisKl8ItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisKlsf1ItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisKlsf2ItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisKsItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisLhcItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisOneToWinItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisPcddItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisPinballItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisPksItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisSscItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisTbItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisThisbarItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisXocDiaItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisYnItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisYnOfficialItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisYnTdjItemBindingImpl;
import com.example.obs.player.databinding.UserLotteryHisYxxItemBindingImpl;
import com.example.obs.player.databinding.UserOrderDetailsItemBindingImpl;
import com.example.obs.player.databinding.UserOrderHisFragmentBindingImpl;
import com.example.obs.player.databinding.UserOrderHisItemBindingImpl;
import com.example.obs.player.databinding.ViewMyRewardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding library calls this mapper with R.layout ids, views and tag strings; the mapper
 * keeps no per-instance state, since every table it reads is static and filled before first use,
 * so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant's value equals the internal index that INTERNAL_LAYOUT_ID_LOOKUP assigns
   * to the same layout; here activity_activities gets 1 in both places. Indices start at 1 because
   * the table's lookup returns 0 for a missing key, and 0 therefore has to mean "not this module's
   * layout".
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

  /**
   * Index 50 is the last one routed to the first helper, since (50 - 1) / 50 = 0 in integer
   * division; the first helper's switch ends with this layout's case.
   */
  private static final int LAYOUT_ACTIVITYPHONEREGION = 50;

  /**
   * Index 51 is the first one routed to the second helper: (51 - 1) / 50 = 1. Moving a layout
   * across this boundary means moving its case into the other helper as well, or the lookup will
   * reach a switch without that case.
   */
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

  /**
   * The constants here are listed by name, but their values follow the order of the lookup table
   * entries, so the values in the next few lines appear out of sequence: 79, 81, 82, 80, 83.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 79;

  /**
   * Gets 81 rather than 80 because in the lookup table activity_withdraw_result (80) is placed
   * before activity_withdrawal_finally_confirm; there the underscore after "withdraw" sorts ahead
   * of the letter "a" in "withdrawal".
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALFINALLYCONFIRM = 81;

  /**
   * Follows finally_confirm in the table, both sharing the "withdrawal_" prefix, hence 82.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALLIST = 82;

  /**
   * Listed after the two WITHDRAWAL constants by name, yet numbered 80, because the table places
   * activity_withdraw_result directly after activity_withdraw (79).
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWRESULT = 80;

  /**
   * Resumes the plain sequence at 83 after the three reordered withdraw values; all values 79 to
   * 83 are used exactly once.
   */
  private static final int LAYOUT_ACTIVITYYOUQIAN = 83;

  /**
   * First index after the block of activity_ layouts, which occupies 1 to 83; the index is still
   * handled by the second helper because (84 - 1) / 50 = 1.
   */
  private static final int LAYOUT_BANNERITEMSALES = 84;

  private static final int LAYOUT_BETRECORDFRAGMENT = 85;

  private static final int LAYOUT_BETRECORDITEM = 86;

  private static final int LAYOUT_COCKFIGHTINGWINNUM = 87;

  /**
   * The dialog_ layouts run from 88 to 172 and span three helpers: 88 to 100 in the second, 101 to
   * 150 in the third and 151 to 172 in the fourth.
   */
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

  /**
   * 100 is the last index of the second block: (100 - 1) / 50 = 1, so dialog_common's case sits at
   * the end of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DIALOGCOMMON = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, which sends dialog_confirm to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGCONFIRM = 101;

  private static final int LAYOUT_DIALOGCONFIRMRECHARGE = 102;

  private static final int LAYOUT_DIALOGCONVERSION = 103;

  private static final int LAYOUT_DIALOGCPFSELECT = 104;

  private static final int LAYOUT_DIALOGCPFSELECTITEM = 105;

  private static final int LAYOUT_DIALOGCURRENCYSELECT = 106;

  private static final int LAYOUT_DIALOGCUSTOMPOKERCHIP = 107;

  private static final int LAYOUT_DIALOGDANMUSETTING = 108;

  /**
   * dialog_desc (109) and dialog_desc2 (110) get separate indices and separate cases; the tag test
   * is an exact string match, so a "layout/dialog_desc2_0" tag is never accepted for index 109.
   */
  private static final int LAYOUT_DIALOGDESC = 109;

  /**
   * Numbered directly after dialog_desc because the table places the shorter name first and its
   * numbered variants after it.
   */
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
   * By name this constant precedes the next one, but its value is 148: in the table
   * dialog_one_m_win_go_game is placed ahead of dialog_one_m_wingo, since the underscore after
   * "win" sorts before the letter "g".
   */
  private static final int LAYOUT_DIALOGONEMWINGO = 148;

  /**
   * Holds 147, one less than the constant above, following the same table order; both indices fall
   * into the third block because (147 - 1) / 50 and (148 - 1) / 50 are both 2.
   */
  private static final int LAYOUT_DIALOGONEMWINGOGAME = 147;

  private static final int LAYOUT_DIALOGOPERATIONMENU = 149;

  /**
   * 150 is the last index of the third block: (150 - 1) / 50 = 2 in integer division.
   */
  private static final int LAYOUT_DIALOGPLAYERGAMEORDER = 150;

  /**
   * 151 opens the fourth block: (151 - 1) / 50 = 3, so dialog_player_game_select is handled by
   * internalGetViewDataBinding3, not by the helper that holds dialog_player_game_order.
   */
  private static final int LAYOUT_DIALOGPLAYERGAMESELECT = 151;

  private static final int LAYOUT_DIALOGPOKERCHIPSELECT = 152;

  private static final int LAYOUT_DIALOGPOKERCHIPSELECTITEM = 153;

  private static final int LAYOUT_DIALOGPROMOTION = 154;

  private static final int LAYOUT_DIALOGRECYCLALL = 155;

  private static final int LAYOUT_DIALOGREDPACKET = 156;

  private static final int LAYOUT_DIALOGREGISTERTIP = 157;

  private static final int LAYOUT_DIALOGREMINDFOLLOW = 158;

  private static final int LAYOUT_DIALOGREWARD = 159;

  /**
   * dialog_tip (160) is followed by dialog_tip2, dialog_tip5 and dialog_tip7 at 161 to 163; each
   * needs its own exact tag, because the helpers compare whole strings, not prefixes.
   */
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

  /**
   * 173 is the only layout with the dlg_ prefix and sits between the dialog_ layouts (88 to 172)
   * and the fragment_ layouts that begin at 174.
   */
  private static final int LAYOUT_DLGREGISTERPROTOCOL = 173;

  /**
   * The fragment_ layouts occupy 174 to 198 and all fall into the fourth block, since (174 - 1) /
   * 50 and (198 - 1) / 50 both equal 3.
   */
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

  /**
   * 200 is the last index of the fourth block: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_GAMEBASEFRAGMENT = 200;

  /**
   * 201 opens the fifth block: (201 - 1) / 50 = 4, so the game_glo_ layouts begin
   * internalGetViewDataBinding4.
   */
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
   * Gets 232 although it is listed before ITEMEXCHANGEGAME: in the table item_exchange_game is
   * placed first, since the underscore after "exchange" sorts ahead of the letter "d" in
   * "exchanged".
   */
  private static final int LAYOUT_ITEMEXCHANGEDDATEPICKER = 232;

  /**
   * Follows the date picker under the shared "exchanged_" prefix, giving 233.
   */
  private static final int LAYOUT_ITEMEXCHANGEDRECORD = 233;

  /**
   * Listed last of the three by name but numbered 231, the lowest, following the table order
   * explained above; 231 to 233 all fall into the fifth block, since (231 - 1) / 50 = 4 and (233 -
   * 1) / 50 = 4.
   */
  private static final int LAYOUT_ITEMEXCHANGEGAME = 231;

  private static final int LAYOUT_ITEMFIRSTTOPUPPACKAGE = 234;

  private static final int LAYOUT_ITEMFOLLOWLIVES = 235;

  /**
   * 236 lies in the fifth block: (236 - 1) / 50 = 4 in integer division.
   */
  private static final int LAYOUT_ITEMGAMECENTERMENU = 236;

  /*
   * Holds a static lookup table that maps each layout resource ID to an internal index.
   */

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(393);

  static {
    // Each entry maps a resource id produced by the build to the dense index that selects both the
    // helper and the case. The values run 1 to 393 without gaps or repeats, which the block
    // arithmetic in getDataBinder relies on; an id that is missing here reads as 0 and is treated
    // as belonging to another module.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_activities, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_app_lock, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_audit, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_authorization, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bank_manage, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bank_select, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_become_family, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bind_bank, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bind_digital_wallet, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_bind_successful, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_choose_bank_card, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_choose_digital_wallet, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_conversion, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_currency_select, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_date_pattern_pick, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_dcwithdraw, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_dcwithdrawal_confirm, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_digital_wallet, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_digital_wallet_type, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_edit_password, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_edit_profile, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_exchange_details, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_exchange_record, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_find_password, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_first_pricing_method, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_center, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_history, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_main, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_omwg_main, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_order, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_order_detail, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_game_report, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_h5_error, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_h5_game1, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_help, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_help_content, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_hot_region, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_invitecode, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_ip_restriction, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_live_region_list, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_live_region_list_new, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_login, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_login_or_register, 43);
    // Worked example: getDataBinder with R.layout.activity_main reads 44 here, computes (44 - 1) /
    // 50 = 0 and calls internalGetViewDataBinding0, whose case 44 expects the tag
    // "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_main, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_modify_user_info, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_more_details, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_new_set_password, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_notification, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_notification_detail, 49);
    // The last entry of block 0; index 50 routes to the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_phone_region, 50);
    // The first entry of block 1; (51 - 1) / 50 = 1, so this layout is handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_platform_migrate, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_player_video, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_poster, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_pricing_method, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_proxy_money, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_ranking, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_recaptcha, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_recharge, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_recharge_channel, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_recharge_result, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_recharge_screenshot, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_register, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_search_game, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_search_live, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_select_language, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_select_region, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_set_password, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_setting, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_setting_password, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_splash, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_splash_advert, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_user_follow, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_user_order_details, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_user_order_his, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_verify_sms, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_wallet, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_web_and_text, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_web_view, 78);
    // Indices 79 to 83 are reordered relative to the LAYOUT_ constants above; here the puts follow
    // the index order, with activity_withdraw_result at 80 ahead of the two withdrawal_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_withdraw, 79);
    // activity_withdraw_result is placed before the "withdrawal" names because the underscore
    // after "withdraw" sorts ahead of the letter "a".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_withdraw_result, 80);
    // The value 81 here must match case 81 in internalGetViewDataBinding1, which checks the tag
    // "layout/activity_withdrawal_finally_confirm_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_withdrawal_finally_confirm, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_withdrawal_list, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_you_qian, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.banner_item_sales, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.bet_record_fragment, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.bet_record_item, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.cockfighting_win_num, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_anchor_contact, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_anchor_info, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_authorization_tip, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_baccarat, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_bank_select, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_bank_select_item, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_bei_jing_sai_che, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_black_jack, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_carsh, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_clean_cache, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_code_input3, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_code_item, 99);
    // The last entry of block 1: (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_common, 100);
    // The first entry of block 2: (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_confirm, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_confirm_recharge, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_conversion, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_cpf_select, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_cpf_select_item, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_currency_select, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_custom_poker_chip, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_danmu_setting, 108);
    // dialog_desc and its numbered variants 2, 3 and 4 receive consecutive indices 109 to 112 and
    // lie in the same block, so all four cases sit in one helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_desc, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_desc2, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_desc3, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_desc4, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_description, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_dragon_tiger_fight, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_dsc_cockfighting, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_first_top_up, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_first_top_up_pack, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_game_conversion, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_game_instructions, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_gift_count, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_gift_count_input, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_gift_toy, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_give_reward, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_goods_his, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_his_cockfighting, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_his_select, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_html, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_income_type, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_interactive_game_result, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_ios_style_tips, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_keep_watch, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_lhc_method_select, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_lianmai_interactive, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_live_detail_notice, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_live_filter, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_live_link_mcp, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_live_notice, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_live_stream_rate, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_live_user_info, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_live_webview, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_load_ranking, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_login_or_register, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_login_tip, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_message_input, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_notice, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_notice_hot, 146);
    // dialog_one_m_win_go_game is given 147, one below dialog_one_m_wingo, because the underscore
    // after "win" sorts ahead of the "g" in "wingo".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_one_m_win_go_game, 147);
    // Value 148 must stay paired with case 148, which expects "layout/dialog_one_m_wingo_0";
    // exchanging the two values without exchanging the cases would make each case reject its own
    // layout's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_one_m_wingo, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_operation_menu, 149);
    // The last entry of block 2: (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_player_game_order, 150);
    // The first entry of block 3: (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_player_game_select, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_poker_chip_select, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_poker_chip_select_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_promotion, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_recycl_all, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_red_packet, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_register_tip, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_remind_follow, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_reward, 159);
    // Worked example: a view tagged "layout/dialog_tip_0" with R.layout.dialog_tip yields 160
    // here, (160 - 1) / 50 = 3, and case 160 in internalGetViewDataBinding3 builds
    // DialogTipBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip2, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip5, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip7, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip_custom_gift_count, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip_hot, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_tip_login3, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_title_confirm, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_update, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_user_bank_select, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_user_order_his, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_verify, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_verify_code, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dlg_register_protocol, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_activities, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_game, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_game_history, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_game_report, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_gift_list, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_h5game_dialog, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_home, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_home_webview, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_hot, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_live, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_live_hot_region, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_live_list, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_login_register, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_one_m_wingo_history, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_phone_or_mail, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_pkg, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_ranking, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_recharge1, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_recharge2, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_recharge3, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_recharge_agent, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_recharge_digit_coin, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_toylist, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_user_center, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_user_focus, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.frg_webview, 199);
    // The last entry of block 3: (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_base_fragment, 200);
    // The first entry of block 4: (201 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_glo_2shu, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_glo_3shu, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_glo_baodan, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_glo_yidengjiang, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_lottery_his_lhc_item, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_lottery_his_pcdd_item, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_lottery_his_pks_item, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_lottery_his_ssc_item, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_product_item, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_03, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_04, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_05, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_06, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_07, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.include_red_packet_08, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_audit_list, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_baccarat_his, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_bank_card, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_banner_notice, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_bdh3_group_name, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_black_jack_his, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_choose_bank_card, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_choose_digital_wallet, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_cockfighting_his, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_crash_his, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_currency_select, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_date_pattern_pick, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_digital_address, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_digital_channel, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_dtfight_his, 230);
    // Indices 231 to 233 follow the table order in which item_exchange_game precedes the
    // item_exchanged_ pair; the LAYOUT_ constants above carry the same numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_exchange_game, 231);
    // The underscore in "exchange_" sorts before the "d" of "exchanged", which puts this entry
    // after item_exchange_game.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_exchanged_date_picker, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_exchanged_record, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_first_top_up_package, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_follow_lives, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_center_menu, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_history, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_list, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_list_big, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_list_history_l, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_list_history_m, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_list_medium, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_one_m_wingo_live, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_order, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_game_report, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_gift_toy_head, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_h5_game_black_jack, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_help_center, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_home_hot_banner, 249);
    // The last entry of block 4: (250 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_home_hot_game, 250);
    // The first entry of block 5: (251 - 1) / 50 = 5. Helpers 5 to 7 handle indices for which no
    // LAYOUT_ constant is declared; routing relies only on the numbers stored in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_home_hot_game_list, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_home_hot_live_list, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_home_hot_notice, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_home_hot_title, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_hot_region, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_invitecode, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_list_divider, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_list_title, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_live_dialog_message, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_live_filter_area, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_live_filter_game, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_live_link_mcp, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_live_stream_rate_select, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_load_rankingr, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_login_register, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_message, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_migrate_platform, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_notification_business_detail, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_notification_event, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_omwg_footer, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_owg_game_live, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_owg_game_live_number, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_pay_amount_opt, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_pay_channel, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_phone_region, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_phone_region_alphabet, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_pricing_method, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_ranking, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_recharge_01, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_recharge_03, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_recharge_04, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_recharge_agent, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_recycle_all, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_search_game, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_search_live_label, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_select_bank, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_select_hot_country, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_select_language, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_select_region, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_toy_config, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_user_setting, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_withdrawal_list, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_act_menu, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_empty_recharge, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_empty_silver_detail, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_empty_withdrawal, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_engine_toolbar, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_game_center_empty, 298);
    // layout_live_room has one resource id and one index, 299, but two possible tags; case 299
    // accepts either the "layout-xhdpi" or the plain "layout" variant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_live_room, 299);
    // The last entry of block 5: (300 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_one_to_win, 300);
    // The first entry of block 6: (301 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_setting_item_view_1, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_state_lianmai_empty, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.list_item_sales, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.live_history_crash_item, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item2, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item3, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item4, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lmp_group_item5, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.load_ranking_fragment, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_big_his_lhc_item, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_bjkl8_item, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_cqxync_item, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_europe_roulette, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_glo_item, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_guangxi_item, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_hunan_item, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_ing_item, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_ks_item, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_lhc_item, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_pcdd_item, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_pinball_race_item, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_pks_item, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_pks_item2, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_slotmachine_item, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_ssc_item, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_tb_item, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_tb_kj_item, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_thisbar_item, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_treasure_expert_item, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_xoc_dia_item, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_yn_item, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_his_yxx_item, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.lottery_last_issue_omwg_item, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.owg_group_item, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.panel_lhc, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.panel_ssc, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.player_game_order_item, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.player_game_select_item, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.player_gift_list_item, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.player_pay_dialog, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.poker_chip_item, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.prize_history_fragment, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.prize_history_game_center_fragment, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.prize_history_item, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_2shu_list_item, 346);
    // Like layout_live_room, product_3shu_list_item has one index (347) but two accepted tags,
    // "layout-v26" and "layout"; which tag a view carries depends on the resource variant that was
    // inflated.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_3shu_list_item, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_4shu_list_item, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_bdfs_list_item, 349);
    // The last entry of block 6: (350 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_bdh3_list_item, 350);
    // The first entry of block 7: (351 - 1) / 50 = 7.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_bdh4_list_item, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_list_item, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_list_item2, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_list_one_item, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_list_two_item, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_onemwingo_list_item, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_zx_list_item, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_zx_title_item, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.trend_chart_100_item, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.trend_chart_fragment, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_baccarat_black_jack_item, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_bank_select_item, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_crash_item, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_dragon_tiger_item, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lotter_his_interactive_item, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_black_jack_item, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_cf_item, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_common_item, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_europ_roulette, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_glo_ex_item, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_glo_item, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_ing_item, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_kl8_item, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_klsf1_item, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_klsf2_item, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_ks_item, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_lhc_item, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_one_to_win_item, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_pcdd_item, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_pinball_item, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_pks_item, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_ssc_item, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_tb_item, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_thisbar_item, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_xoc_dia_item, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_yn_item, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_yn_official_item, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_yn_tdj_item, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_lottery_his_yxx_item, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_order_details_item, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_order_his_fragment, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.user_order_his_item, 392);
    // The highest index, 393, gives (393 - 1) / 50 = 7, so the final helper covers only 351 to
    // 393, 43 cases instead of 50. The array was created with capacity 393, exactly the number of
    // entries here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.view_my_reward, 393);
  }

  /*
   * Data binder mapper: maps internal layout ids and layout tags to the
   * matching generated binding implementations.
   */

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Receives only indices 1 to 50, because getDataBinder calls this helper when (index - 1) / 50
    // equals 0 and the index is above 0.
    switch(localizedLayoutId) {
      // Index 1 is the table value for R.layout.activity_activities; the case label and that value
      // must be identical.
      case 1: {
        // The literal's equals accepts any Object tag and returns false for non-strings or
        // mismatches. The trailing "_0" in the tag string must match exactly; a prefix or a
        // different folder does not pass.
        if ("layout/activity_activities_0".equals(tag)) {
          // Every call builds a new binding object; nothing is cached here, so inflating the same
          // layout twice yields two independent bindings that share the component passed in.
          return new com.example.obs.player.databinding.ActivityActivitiesBindingImpl(component, view);
        }
        // Reached when the index says activity_activities but the view's tag names something else,
        // for example "layout/activity_login_0"; the message contains the received tag so the
        // mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_activities is invalid. Received: " + tag);
      }
      // Index 2, from R.layout.activity_app_lock; the same check-then-construct-or-throw pattern
      // repeats in every case of every helper.
      case 2: {
        if ("layout/activity_app_lock_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityAppLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_lock is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_audit_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_authorization_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityAuthorizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authorization is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_bank_manage_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityBankManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_manage is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_bank_select_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityBankSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_select is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_become_family_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityBecomeFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_become_family is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_bind_bank_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityBindBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_bank is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_bind_digital_wallet_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityBindDigitalWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_digital_wallet is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_bind_successful_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityBindSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_successful is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_choose_bank_card_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityChooseBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_bank_card is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_choose_digital_wallet_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityChooseDigitalWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_digital_wallet is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_conversion_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversion is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_currency_select_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityCurrencySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_currency_select is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_date_pattern_pick_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityDatePatternPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_pattern_pick is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_dcwithdraw_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityDcwithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dcwithdraw is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_dcwithdrawal_confirm_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityDcwithdrawalConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dcwithdrawal_confirm is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_digital_wallet_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityDigitalWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_wallet is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_digital_wallet_type_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityDigitalWalletTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_digital_wallet_type is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_edit_password_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_exchange_details_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityExchangeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_details is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_first_pricing_method_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityFirstPricingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_pricing_method is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_game_center_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityGameCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_game_history_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityGameHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_history is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_game_main_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityGameMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_main is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_game_omwg_main_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityGameOmwgMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_omwg_main is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_game_order_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityGameOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_order is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_game_order_detail_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityGameOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_order_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_game_report_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityGameReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_report is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_h5_error_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityH5ErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_error is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_h5_game1_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityH5Game1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5_game1 is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_help_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_help_content_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityHelpContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_content is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_hot_region_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityHotRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_region is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_invitecode_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityInvitecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitecode is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_ip_restriction_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityIpRestrictionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ip_restriction is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_live_region_list_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityLiveRegionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_region_list is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_live_region_list_new_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityLiveRegionListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_region_list_new is invalid. Received: " + tag);
      }
      // activity_login (42) and activity_login_or_register (43) share a prefix, but the exact
      // string match keeps them apart: the tag "layout/activity_login_or_register_0" fails this
      // case and throws.
      case 42: {
        if ("layout/activity_login_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The longer name has its own index and its own exact tag; neither case accepts the other's
      // tag.
      case 43: {
        if ("layout/activity_login_or_register_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityLoginOrRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_or_register is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_modify_user_info_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityModifyUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_user_info is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_more_details_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityMoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_details is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_new_set_password_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityNewSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_set_password is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/activity_notification_detail_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification_detail is invalid. Received: " + tag);
      }
      // Index 50 is the last case this helper can receive; 51 and above go to
      // internalGetViewDataBinding1.
      case 50: {
        if ("layout/activity_phone_region_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityPhoneRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_region is invalid. Received: " + tag);
      }
    }
    // With the table and the cases as shown, every index routed here has a matching case; this
    // null is returned only for an index in 1 to 50 without a case, and getDataBinder passes that
    // null on to its caller.
    return null;
  }


  /**
   * Handles the second block, indices 51 to 100. It writes the binding classes by their imported
   * simple names, which resolve to the same classes the fully qualified names in the first helper
   * point to.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Index values come straight from INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder has already
    // rejected a null tag, so every case here compares against a non-null tag.
    switch(internalId) {
      // 51 is the first value this block accepts: (51 - 1) / 50 = 1.
      case 51: {
        // The expected string is the key under which InnerLayoutIdLookup stores
        // R.layout.activity_platform_migrate, so getLayoutId and this case agree on the tag
        // format.
        if ("layout/activity_platform_migrate_0".equals(tag)) {
          // The constructor gets the component and the root view unchanged; this mapper passes
          // nothing else to it.
          return new ActivityPlatformMigrateBindingImpl(component, view);
        }
        // A wrong tag for a known index is an error, not a "not handled" result: the method throws
        // instead of returning null, so other mappers are not tried for this view.
        throw new IllegalArgumentException("The tag for activity_platform_migrate is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_player_video_0".equals(tag)) {
          return new ActivityPlayerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_video is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_poster_0".equals(tag)) {
          return new ActivityPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_pricing_method_0".equals(tag)) {
          return new ActivityPricingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pricing_method is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_proxy_money_0".equals(tag)) {
          return new ActivityProxyMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proxy_money is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_recaptcha_0".equals(tag)) {
          return new ActivityRecaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recaptcha is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_recharge_channel_0".equals(tag)) {
          return new ActivityRechargeChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_channel is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_recharge_result_0".equals(tag)) {
          return new ActivityRechargeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_result is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_recharge_screenshot_0".equals(tag)) {
          return new ActivityRechargeScreenshotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_screenshot is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_search_game_0".equals(tag)) {
          return new ActivitySearchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_game is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_search_live_0".equals(tag)) {
          return new ActivitySearchLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_live is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_select_language_0".equals(tag)) {
          return new ActivitySelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_select_region_0".equals(tag)) {
          return new ActivitySelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_region is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_splash_advert_0".equals(tag)) {
          return new ActivitySplashAdvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_advert is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_user_follow_0".equals(tag)) {
          return new ActivityUserFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_user_order_details_0".equals(tag)) {
          return new ActivityUserOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order_details is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_user_order_his_0".equals(tag)) {
          return new ActivityUserOrderHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_order_his is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_verify_sms_0".equals(tag)) {
          return new ActivityVerifySmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_sms is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_web_and_text_0".equals(tag)) {
          return new ActivityWebAndTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_and_text is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // Case 80 is activity_withdraw_result, whose index sits before the withdrawal_ layouts in
      // the table; the cases follow index order, not LAYOUT_ constant order.
      case 80: {
        if ("layout/activity_withdraw_result_0".equals(tag)) {
          return new ActivityWithdrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_result is invalid. Received: " + tag);
      }
      // Case 81 pairs with LAYOUT_ACTIVITYWITHDRAWALFINALLYCONFIRM and the table entry for
      // activity_withdrawal_finally_confirm; all three must hold the same number.
      case 81: {
        if ("layout/activity_withdrawal_finally_confirm_0".equals(tag)) {
          return new ActivityWithdrawalFinallyConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_finally_confirm is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_withdrawal_list_0".equals(tag)) {
          return new ActivityWithdrawalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_list is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_you_qian_0".equals(tag)) {
          return new ActivityYouQianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_you_qian is invalid. Received: " + tag);
      }
      // The first non-activity layout, index 84; still in this block because (84 - 1) / 50 = 1.
      case 84: {
        if ("layout/banner_item_sales_0".equals(tag)) {
          return new BannerItemSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_sales is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/bet_record_fragment_0".equals(tag)) {
          return new BetRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bet_record_fragment is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/bet_record_item_0".equals(tag)) {
          return new BetRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bet_record_item is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/cockfighting_win_num_0".equals(tag)) {
          return new CockfightingWinNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cockfighting_win_num is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_anchor_contact_0".equals(tag)) {
          return new DialogAnchorContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_contact is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_anchor_info_0".equals(tag)) {
          return new DialogAnchorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_anchor_info is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_authorization_tip_0".equals(tag)) {
          return new DialogAuthorizationTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_authorization_tip is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_baccarat_0".equals(tag)) {
          return new DialogBaccaratBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_baccarat is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_bank_select_0".equals(tag)) {
          return new DialogBankSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_select is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_bank_select_item_0".equals(tag)) {
          return new DialogBankSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bank_select_item is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_bei_jing_sai_che_0".equals(tag)) {
          return new DialogBeiJingSaiCheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bei_jing_sai_che is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_black_jack_0".equals(tag)) {
          return new DialogBlackJackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_black_jack is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_carsh_0".equals(tag)) {
          return new DialogCarshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_carsh is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_clean_cache_0".equals(tag)) {
          return new DialogCleanCacheBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clean_cache is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_code_input3_0".equals(tag)) {
          return new DialogCodeInput3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_input3 is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_code_item_0".equals(tag)) {
          return new DialogCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_code_item is invalid. Received: " + tag);
      }
      // 100 is the last index this helper receives, (100 - 1) / 50 = 1; 101 goes to
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
    }
    // Returned only for an index in 51 to 100 that has no case; with the table as shown, each such
    // index has one.
    return null;
  }

  /**
   * Handles the third block, indices 101 to 150, all dialog_ layouts from dialog_confirm to
   * dialog_player_game_order.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Same contract as the other helpers: returns a new binding for a matching tag, throws
    // IllegalArgumentException for a mismatching one, returns null only for an index without a
    // case.
    switch(internalId) {
      // 101 is the first index here: (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_confirm_recharge_0".equals(tag)) {
          return new DialogConfirmRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_recharge is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_conversion_0".equals(tag)) {
          return new DialogConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversion is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_cpf_select_0".equals(tag)) {
          return new DialogCpfSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cpf_select is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_cpf_select_item_0".equals(tag)) {
          return new DialogCpfSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cpf_select_item is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_currency_select_0".equals(tag)) {
          return new DialogCurrencySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_currency_select is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_custom_poker_chip_0".equals(tag)) {
          return new DialogCustomPokerChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_poker_chip is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_danmu_setting_0".equals(tag)) {
          return new DialogDanmuSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_danmu_setting is invalid. Received: " + tag);
      }
      // dialog_desc at 109; the numbered variants follow as separate cases, so a tag change in one
      // of them affects only its own case.
      case  109: {
        // Accepts only "layout/dialog_desc_0"; the tag "layout/dialog_desc2_0" fails here even
        // though it begins with the same text.
        if ("layout/dialog_desc_0".equals(tag)) {
          return new DialogDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_desc is invalid. Received: " + tag);
      }
      // dialog_desc2 at 110 expects its own full tag; a view inflated from dialog_desc but looked
      // up with index 110 throws.
      case  110: {
        if ("layout/dialog_desc2_0".equals(tag)) {
          return new DialogDesc2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_desc2 is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_desc3_0".equals(tag)) {
          return new DialogDesc3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_desc3 is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_desc4_0".equals(tag)) {
          return new DialogDesc4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_desc4 is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_description_0".equals(tag)) {
          return new DialogDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_description is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_dragon_tiger_fight_0".equals(tag)) {
          return new DialogDragonTigerFightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dragon_tiger_fight is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_dsc_cockfighting_0".equals(tag)) {
          return new DialogDscCockfightingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dsc_cockfighting is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_first_top_up_0".equals(tag)) {
          return new DialogFirstTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_top_up is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_first_top_up_pack_0".equals(tag)) {
          return new DialogFirstTopUpPackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_top_up_pack is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_game_conversion_0".equals(tag)) {
          return new DialogGameConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_conversion is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_game_instructions_0".equals(tag)) {
          return new DialogGameInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_instructions is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_gift_count_0".equals(tag)) {
          return new DialogGiftCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_count is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_gift_count_input_0".equals(tag)) {
          return new DialogGiftCountInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_count_input is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_gift_toy_0".equals(tag)) {
          return new DialogGiftToyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_toy is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_give_reward_0".equals(tag)) {
          return new DialogGiveRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_give_reward is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_goods_his_0".equals(tag)) {
          return new DialogGoodsHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_his is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_his_cockfighting_0".equals(tag)) {
          return new DialogHisCockfightingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_his_cockfighting is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_his_select_0".equals(tag)) {
          return new DialogHisSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_his_select is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_html_0".equals(tag)) {
          return new DialogHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_html is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_income_type_0".equals(tag)) {
          return new DialogIncomeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_income_type is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_interactive_game_result_0".equals(tag)) {
          return new DialogInteractiveGameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_interactive_game_result is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_ios_style_tips_0".equals(tag)) {
          return new DialogIosStyleTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ios_style_tips is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_keep_watch_0".equals(tag)) {
          return new DialogKeepWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_keep_watch is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_lhc_method_select_0".equals(tag)) {
          return new DialogLhcMethodSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lhc_method_select is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_lianmai_interactive_0".equals(tag)) {
          return new DialogLianmaiInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lianmai_interactive is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_live_detail_notice_0".equals(tag)) {
          return new DialogLiveDetailNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_detail_notice is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_live_filter_0".equals(tag)) {
          return new DialogLiveFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_filter is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_live_link_mcp_0".equals(tag)) {
          return new DialogLiveLinkMcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_link_mcp is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_live_notice_0".equals(tag)) {
          return new DialogLiveNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_notice is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_live_stream_rate_0".equals(tag)) {
          return new DialogLiveStreamRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_stream_rate is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_live_user_info_0".equals(tag)) {
          return new DialogLiveUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_user_info is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_live_webview_0".equals(tag)) {
          return new DialogLiveWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_webview is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_load_ranking_0".equals(tag)) {
          return new DialogLoadRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_load_ranking is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_login_or_register_0".equals(tag)) {
          return new DialogLoginOrRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_or_register is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/dialog_login_tip_0".equals(tag)) {
          return new DialogLoginTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_tip is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/dialog_message_input_0".equals(tag)) {
          return new DialogMessageInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_input is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_notice_hot_0".equals(tag)) {
          return new DialogNoticeHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice_hot is invalid. Received: " + tag);
      }
      // 147 is dialog_one_m_win_go_game, placed before dialog_one_m_wingo in index order; the case
      // order here mirrors the table values.
      case  147: {
        if ("layout/dialog_one_m_win_go_game_0".equals(tag)) {
          return new DialogOneMWinGoGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_m_win_go_game is invalid. Received: " + tag);
      }
      // 148 is dialog_one_m_wingo; its tag and binding class differ from case 147 only in the
      // spelling of the name.
      case  148: {
        if ("layout/dialog_one_m_wingo_0".equals(tag)) {
          return new DialogOneMWingoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_one_m_wingo is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dialog_operation_menu_0".equals(tag)) {
          return new DialogOperationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation_menu is invalid. Received: " + tag);
      }
      // 150 is the last index of this block: (150 - 1) / 50 = 2.
      case  150: {
        if ("layout/dialog_player_game_order_0".equals(tag)) {
          return new DialogPlayerGameOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_player_game_order is invalid. Received: " + tag);
      }
    }
    // Returned only for an index in 101 to 150 without a case, which does not occur with the shown
    // table.
    return null;
  }

  /**
   * Handles the fourth block, indices 151 to 200: the remaining dialog_ layouts,
   * dlg_register_protocol, the fragment_ layouts, frg_webview and game_base_fragment.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch variable is the internal index computed in getDataBinder, not an R.layout id;
    // resource ids never appear as case labels here.
    switch (internalId) {
          // 151 is the first index here: (151 - 1) / 50 = 3.
          case  151: {
            if ("layout/dialog_player_game_select_0".equals(tag)) {
              return new DialogPlayerGameSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_player_game_select is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/dialog_poker_chip_select_0".equals(tag)) {
              return new DialogPokerChipSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_poker_chip_select is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/dialog_poker_chip_select_item_0".equals(tag)) {
              return new DialogPokerChipSelectItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_poker_chip_select_item is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/dialog_promotion_0".equals(tag)) {
              return new DialogPromotionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_promotion is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/dialog_recycl_all_0".equals(tag)) {
              return new DialogRecyclAllBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_recycl_all is invalid. Received: " + tag);
          }
          case  156: {
            if ("layout/dialog_red_packet_0".equals(tag)) {
              return new DialogRedPacketBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_red_packet is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/dialog_register_tip_0".equals(tag)) {
              return new DialogRegisterTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_register_tip is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/dialog_remind_follow_0".equals(tag)) {
              return new DialogRemindFollowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_remind_follow is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/dialog_reward_0".equals(tag)) {
              return new DialogRewardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
          }
          // Index 160, dialog_tip; worked example: a view tagged "layout/dialog_tip_0" reaches
          // here through 160 in the table and (160 - 1) / 50 = 3.
          case  160: {
            // Exact match only: "layout/dialog_tip2_0" or "layout/dialog_tip_hot_0" fail this test
            // and throw, even though they share the prefix.
            if ("layout/dialog_tip_0".equals(tag)) {
              return new DialogTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
          }
          // dialog_tip2 has its own index 161 in the same block; the cases for 160 to 166 are all
          // tip dialogs with distinct tags.
          case  161: {
            if ("layout/dialog_tip2_0".equals(tag)) {
              return new DialogTip2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip2 is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/dialog_tip5_0".equals(tag)) {
              return new DialogTip5BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip5 is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/dialog_tip7_0".equals(tag)) {
              return new DialogTip7BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip7 is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/dialog_tip_custom_gift_count_0".equals(tag)) {
              return new DialogTipCustomGiftCountBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip_custom_gift_count is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/dialog_tip_hot_0".equals(tag)) {
              return new DialogTipHotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip_hot is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/dialog_tip_login3_0".equals(tag)) {
              return new DialogTipLogin3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip_login3 is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/dialog_title_confirm_0".equals(tag)) {
              return new DialogTitleConfirmBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_title_confirm is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/dialog_update_0".equals(tag)) {
              return new DialogUpdateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/dialog_user_bank_select_0".equals(tag)) {
              return new DialogUserBankSelectBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_bank_select is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/dialog_user_order_his_0".equals(tag)) {
              return new DialogUserOrderHisBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_user_order_his is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/dialog_verify_0".equals(tag)) {
              return new DialogVerifyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_verify is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/dialog_verify_code_0".equals(tag)) {
              return new DialogVerifyCodeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_verify_code is invalid. Received: " + tag);
          }
          // The only dlg_ layout, index 173, placed between the dialog_ and fragment_ layouts in
          // index order.
          case  173: {
            if ("layout/dlg_register_protocol_0".equals(tag)) {
              return new DlgRegisterProtocolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dlg_register_protocol is invalid. Received: " + tag);
          }
          // The first fragment_ layout, index 174; all fragment_ indices (174 to 198) stay inside
          // this helper.
          case  174: {
            if ("layout/fragment_activities_0".equals(tag)) {
              return new FragmentActivitiesBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_activities is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/fragment_game_0".equals(tag)) {
              return new FragmentGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/fragment_game_history_0".equals(tag)) {
              return new FragmentGameHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_history is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/fragment_game_report_0".equals(tag)) {
              return new FragmentGameReportBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_report is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/fragment_gift_list_0".equals(tag)) {
              return new FragmentGiftListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
          }
          case  179: {
            if ("layout/fragment_h5game_dialog_0".equals(tag)) {
              return new FragmentH5gameDialogBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_h5game_dialog is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  181: {
            if ("layout/fragment_home_webview_0".equals(tag)) {
              return new FragmentHomeWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_home_webview is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/fragment_hot_0".equals(tag)) {
              return new FragmentHotBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hot is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/fragment_live_0".equals(tag)) {
              return new FragmentLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/fragment_live_hot_region_0".equals(tag)) {
              return new FragmentLiveHotRegionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_hot_region is invalid. Received: " + tag);
          }
          case  185: {
            if ("layout/fragment_live_list_0".equals(tag)) {
              return new FragmentLiveListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/fragment_login_register_0".equals(tag)) {
              return new FragmentLoginRegisterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_login_register is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/fragment_one_m_wingo_history_0".equals(tag)) {
              return new FragmentOneMWingoHistoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_one_m_wingo_history is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/fragment_phone_or_mail_0".equals(tag)) {
              return new FragmentPhoneOrMailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_phone_or_mail is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/fragment_pkg_0".equals(tag)) {
              return new FragmentPkgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_pkg is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/fragment_ranking_0".equals(tag)) {
              return new FragmentRankingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/fragment_recharge1_0".equals(tag)) {
              return new FragmentRecharge1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge1 is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/fragment_recharge2_0".equals(tag)) {
              return new FragmentRecharge2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge2 is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/fragment_recharge3_0".equals(tag)) {
              return new FragmentRecharge3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge3 is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/fragment_recharge_agent_0".equals(tag)) {
              return new FragmentRechargeAgentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_agent is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/fragment_recharge_digit_coin_0".equals(tag)) {
              return new FragmentRechargeDigitCoinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_recharge_digit_coin is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/fragment_toylist_0".equals(tag)) {
              return new FragmentToylistBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_toylist is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/fragment_user_center_0".equals(tag)) {
              return new FragmentUserCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/fragment_user_focus_0".equals(tag)) {
              return new FragmentUserFocusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_user_focus is invalid. Received: " + tag);
          }
          case  199: {
            if ("layout/frg_webview_0".equals(tag)) {
              return new FrgWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_webview is invalid. Received: " + tag);
          }
          // 200 is the last index of this block: (200 - 1) / 50 = 3.
          case  200: {
            if ("layout/game_base_fragment_0".equals(tag)) {
              return new GameBaseFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for game_base_fragment is invalid. Received: " + tag);
          }
    }
    // Returned only for an index in 151 to 200 without a case; each such index has one in the
    // shown code.
    return null;
  }


  /**
   * Maps layout ids 201 to 250 to their generated binding classes,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Receives indices 201 to 250; getDataBinder selects this helper when (index - 1) / 50 equals
    // 4.
    switch (internalId) {
      // 201 opens the block: (201 - 1) / 50 = 4.
      case 201: {
        if ("layout/game_glo_2shu_0".equals(tag)) {
          return new GameGlo2shuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_glo_2shu is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/game_glo_3shu_0".equals(tag)) {
          return new GameGlo3shuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_glo_3shu is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/game_glo_baodan_0".equals(tag)) {
          return new GameGloBaodanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_glo_baodan is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/game_glo_yidengjiang_0".equals(tag)) {
          return new GameGloYidengjiangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_glo_yidengjiang is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/game_lottery_his_lhc_item_0".equals(tag)) {
          return new GameLotteryHisLhcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lottery_his_lhc_item is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/game_lottery_his_pcdd_item_0".equals(tag)) {
          return new GameLotteryHisPcddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lottery_his_pcdd_item is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/game_lottery_his_pks_item_0".equals(tag)) {
          return new GameLotteryHisPksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lottery_his_pks_item is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/game_lottery_his_ssc_item_0".equals(tag)) {
          return new GameLotteryHisSscItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_lottery_his_ssc_item is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/game_product_item_0".equals(tag)) {
          return new GameProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_product_item is invalid. Received: " + tag);
      }
      // include_red_packet_03 to _08 occupy 210 to 215; each variant has its own tag and binding
      // class, and none accepts another variant's tag.
      case 210: {
        if ("layout/include_red_packet_03_0".equals(tag)) {
          return new IncludeRedPacket03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_03 is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/include_red_packet_04_0".equals(tag)) {
          return new IncludeRedPacket04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_04 is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/include_red_packet_05_0".equals(tag)) {
          return new IncludeRedPacket05BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_05 is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/include_red_packet_06_0".equals(tag)) {
          return new IncludeRedPacket06BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_06 is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/include_red_packet_07_0".equals(tag)) {
          return new IncludeRedPacket07BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_07 is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/include_red_packet_08_0".equals(tag)) {
          return new IncludeRedPacket08BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_red_packet_08 is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_audit_list_0".equals(tag)) {
          return new ItemAuditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audit_list is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_baccarat_his_0".equals(tag)) {
          return new ItemBaccaratHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_baccarat_his is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_bank_card_0".equals(tag)) {
          return new ItemBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_card is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_banner_notice_0".equals(tag)) {
          return new ItemBannerNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner_notice is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_bdh3_group_name_0".equals(tag)) {
          return new ItemBdh3GroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bdh3_group_name is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_black_jack_his_0".equals(tag)) {
          return new ItemBlackJackHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_jack_his is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_choose_bank_card_0".equals(tag)) {
          return new ItemChooseBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_bank_card is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_choose_digital_wallet_0".equals(tag)) {
          return new ItemChooseDigitalWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_digital_wallet is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_cockfighting_his_0".equals(tag)) {
          return new ItemCockfightingHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cockfighting_his is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_crash_his_0".equals(tag)) {
          return new ItemCrashHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_crash_his is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_currency_select_0".equals(tag)) {
          return new ItemCurrencySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency_select is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_date_pattern_pick_0".equals(tag)) {
          return new ItemDatePatternPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_pattern_pick is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_digital_address_0".equals(tag)) {
          return new ItemDigitalAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_address is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_digital_channel_0".equals(tag)) {
          return new ItemDigitalChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_digital_channel is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_dtfight_his_0".equals(tag)) {
          return new ItemDtfightHisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dtfight_his is invalid. Received: " + tag);
      }
      // Index 231 is item_exchange_game, numbered ahead of the two item_exchanged_ layouts,
      // matching the table and the LAYOUT_ constants.
      case 231: {
        if ("layout/item_exchange_game_0".equals(tag)) {
          return new ItemExchangeGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_game is invalid. Received: " + tag);
      }
      // Index 232 is item_exchanged_date_picker; the case order follows the index, not the order
      // of the LAYOUT_ constant names.
      case 232: {
        if ("layout/item_exchanged_date_picker_0".equals(tag)) {
          return new ItemExchangedDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchanged_date_picker is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_exchanged_record_0".equals(tag)) {
          return new ItemExchangedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchanged_record is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_first_top_up_package_0".equals(tag)) {
          return new ItemFirstTopUpPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_top_up_package is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_follow_lives_0".equals(tag)) {
          return new ItemFollowLivesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_lives is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_game_center_menu_0".equals(tag)) {
          return new ItemGameCenterMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_center_menu is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_game_history_0".equals(tag)) {
          return new ItemGameHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_history is invalid. Received: " + tag);
      }
      // item_game_list (238) and item_game_list_big (239) share a prefix; each case compares the
      // full tag, so neither accepts the other's views.
      case 238: {
        // Only "layout/item_game_list_0" passes; "layout/item_game_list_big_0" or
        // "layout/item_game_list_medium_0" would throw here.
        if ("layout/item_game_list_0".equals(tag)) {
          return new ItemGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_list is invalid. Received: " + tag);
      }
      // item_game_list_big at 239; the medium and history variants follow at 240 to 242 with their
      // own cases.
      case 239: {
        if ("layout/item_game_list_big_0".equals(tag)) {
          return new ItemGameListBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_list_big is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_game_list_history_l_0".equals(tag)) {
          return new ItemGameListHistoryLBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_list_history_l is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_game_list_history_m_0".equals(tag)) {
          return new ItemGameListHistoryMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_list_history_m is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_game_list_medium_0".equals(tag)) {
          return new ItemGameListMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_list_medium is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_game_one_m_wingo_live_0".equals(tag)) {
          return new ItemGameOneMWingoLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_one_m_wingo_live is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_game_order_0".equals(tag)) {
          return new ItemGameOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_order is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_game_report_0".equals(tag)) {
          return new ItemGameReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_report is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_gift_toy_head_0".equals(tag)) {
          return new ItemGiftToyHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_toy_head is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_h5_game_black_jack_0".equals(tag)) {
          return new ItemH5GameBlackJackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_h5_game_black_jack is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_help_center_0".equals(tag)) {
          return new ItemHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_home_hot_banner_0".equals(tag)) {
          return new ItemHomeHotBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_banner is invalid. Received: " + tag);
      }
      // 250 is the last index this helper receives: (250 - 1) / 50 = 4.
      case 250: {
        if ("layout/item_home_hot_game_0".equals(tag)) {
          return new ItemHomeHotGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_game is invalid. Received: " + tag);
      }
    }
    // Returned only for an index in 201 to 250 without a case; with the shown table, every such
    // index has one.
    return null;
  }


  // Keys are the mapper's internal layout indices, not R.layout ids.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      android.view.View view, int layoutId, Object tag) {
    // Receives indices 251 to 300. Unlike the other helpers, it names each binding class with its
    // full package, which creates the same objects as an imported simple name would.
    switch(layoutId) {
      // 251 opens the block: (251 - 1) / 50 = 5.
      case 251: {
        if ("layout/item_home_hot_game_list_0".equals(tag)) {
          // The class is fully qualified because the import list at the top of the file does not
          // include it; the generated binding class is the same either way.
          return new com.example.obs.player.databinding.ItemHomeHotGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_game_list is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_home_hot_live_list_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemHomeHotLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_live_list is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_home_hot_notice_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemHomeHotNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_notice is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_home_hot_title_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemHomeHotTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_title is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_hot_region_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemHotRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_region is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_invitecode_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemInvitecodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invitecode is invalid. Received: " + tag);
      }
      // item_list_divider at 257; as with every case, the binding is built only after the tag
      // matches exactly.
      case 257: {
        if ("layout/item_list_divider_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemListDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_divider is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_list_title_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_title is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/item_live_dialog_message_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemLiveDialogMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_dialog_message is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/item_live_filter_area_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemLiveFilterAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_filter_area is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/item_live_filter_game_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemLiveFilterGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_filter_game is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/item_live_link_mcp_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemLiveLinkMcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_link_mcp is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/item_live_stream_rate_select_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemLiveStreamRateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_stream_rate_select is invalid. Received: " + tag);
      }
      // The layout name item_load_rankingr is used as it stands in the tag, the exception message
      // and the class name; a tag spelled differently fails this case.
      case 264: {
        if ("layout/item_load_rankingr_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemLoadRankingrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_rankingr is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/item_login_register_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemLoginRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_register is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/item_message_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/item_migrate_platform_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemMigratePlatformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_migrate_platform is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/item_notification_business_detail_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemNotificationBusinessDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_business_detail is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/item_notification_event_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemNotificationEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_event is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/item_omwg_footer_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemOmwgFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_omwg_footer is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/item_owg_game_live_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemOwgGameLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_owg_game_live is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/item_owg_game_live_number_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemOwgGameLiveNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_owg_game_live_number is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/item_pay_amount_opt_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemPayAmountOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_amount_opt is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/item_pay_channel_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemPayChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_channel is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/item_phone_region_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemPhoneRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_region is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/item_phone_region_alphabet_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemPhoneRegionAlphabetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_region_alphabet is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/item_pricing_method_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemPricingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pricing_method is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/item_recharge_01_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemRecharge01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_01 is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/item_recharge_03_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemRecharge03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_03 is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/item_recharge_04_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemRecharge04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_04 is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/item_recharge_agent_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemRechargeAgentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_agent is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/item_recycle_all_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemRecycleAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_all is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/item_search_game_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemSearchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_game is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/item_search_live_label_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemSearchLiveLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_live_label is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_select_bank_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemSelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_bank is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_select_hot_country_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemSelectHotCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_hot_country is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_select_language_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemSelectLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_select_region_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemSelectRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_region is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_toy_config_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemToyConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_toy_config is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_user_setting_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_setting is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_withdrawal_list_0".equals(tag)) {
          return new com.example.obs.player.databinding.ItemWithdrawalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_list is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/layout_act_menu_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutActMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_act_menu is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/layout_empty_recharge_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutEmptyRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_recharge is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/layout_empty_silver_detail_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutEmptySilverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_silver_detail is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/layout_empty_withdrawal_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutEmptyWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_withdrawal is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/layout_engine_toolbar_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutEngineToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_engine_toolbar is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/layout_game_center_empty_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutGameCenterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_center_empty is invalid. Received: " + tag);
      }
      // The only case in this helper with two accepted tags: one layout resource, index 299,
      // exists in an xhdpi variant and a default variant, each with its own generated binding
      // class.
      case 299: {
        // The xhdpi tag is tested first; the two strings differ in their folder part, so the order
        // of the two tests does not change which one matches.
        if ("layout-xhdpi/layout_live_room_0".equals(tag)) {
          // The xhdpi variant produces LayoutLiveRoomBindingXhdpiImpl, a different class from the
          // default one, so callers receive whichever class matches the resource that was actually
          // inflated.
          return new com.example.obs.player.databinding.LayoutLiveRoomBindingXhdpiImpl(component, view);
        }
        // The default folder's tag builds LayoutLiveRoomBindingImpl.
        if ("layout/layout_live_room_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutLiveRoomBindingImpl(component, view);
        }
        // Thrown only when neither the xhdpi tag nor the default tag matches; InnerLayoutIdLookup
        // holds both tags, and both map to R.layout.layout_live_room.
        throw new IllegalArgumentException("The tag for layout_live_room is invalid. Received: " + tag);
      }
      // 300 is the last index of this block: (300 - 1) / 50 = 5.
      case 300: {
        if ("layout/layout_one_to_win_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutOneToWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_one_to_win is invalid. Received: " + tag);
      }
    }
    // Returned only for an index in 251 to 300 without a case.
    return null;
  }


  // Builds the generated binding for layout ids 301..350 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives indices 301 to 350, which getDataBinder sends here when (index - 1) / 50 equals 6.
    switch(internalId) {
      // 301 opens the block: (301 - 1) / 50 = 6.
      case  301: {
        if ("layout/layout_setting_item_view_1_0".equals(tag)) {
          return new LayoutSettingItemView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_item_view_1 is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/layout_state_lianmai_empty_0".equals(tag)) {
          return new LayoutStateLianmaiEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_lianmai_empty is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/list_item_sales_0".equals(tag)) {
          return new ListItemSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_sales is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/live_history_crash_item_0".equals(tag)) {
          return new LiveHistoryCrashItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_history_crash_item is invalid. Received: " + tag);
      }
      // lmp_group_item (305) and the numbered lmp_group_item2 to 5 (306 to 309) each have a
      // distinct tag; the unnumbered one is listed first.
      case  305: {
        // Only "layout/lmp_group_item_0" passes; "layout/lmp_group_item2_0" differs in the last
        // character before "_0" and fails.
        if ("layout/lmp_group_item_0".equals(tag)) {
          return new LmpGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item is invalid. Received: " + tag);
      }
      // lmp_group_item2 at 306 requires its own full tag.
      case  306: {
        if ("layout/lmp_group_item2_0".equals(tag)) {
          return new LmpGroupItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item2 is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/lmp_group_item3_0".equals(tag)) {
          return new LmpGroupItem3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item3 is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/lmp_group_item4_0".equals(tag)) {
          return new LmpGroupItem4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item4 is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/lmp_group_item5_0".equals(tag)) {
          return new LmpGroupItem5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lmp_group_item5 is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/load_ranking_fragment_0".equals(tag)) {
          return new LoadRankingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_ranking_fragment is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/lottery_big_his_lhc_item_0".equals(tag)) {
          return new LotteryBigHisLhcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_big_his_lhc_item is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/lottery_his_bjkl8_item_0".equals(tag)) {
          return new LotteryHisBjkl8ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_bjkl8_item is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/lottery_his_cqxync_item_0".equals(tag)) {
          return new LotteryHisCqxyncItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_cqxync_item is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/lottery_his_europe_roulette_0".equals(tag)) {
          return new LotteryHisEuropeRouletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_europe_roulette is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/lottery_his_glo_item_0".equals(tag)) {
          return new LotteryHisGloItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_glo_item is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/lottery_his_guangxi_item_0".equals(tag)) {
          return new LotteryHisGuangxiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_guangxi_item is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/lottery_his_hunan_item_0".equals(tag)) {
          return new LotteryHisHunanItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_hunan_item is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/lottery_his_ing_item_0".equals(tag)) {
          return new LotteryHisIngItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_ing_item is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/lottery_his_ks_item_0".equals(tag)) {
          return new LotteryHisKsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_ks_item is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/lottery_his_lhc_item_0".equals(tag)) {
          return new LotteryHisLhcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_lhc_item is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/lottery_his_pcdd_item_0".equals(tag)) {
          return new LotteryHisPcddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_pcdd_item is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/lottery_his_pinball_race_item_0".equals(tag)) {
          return new LotteryHisPinballRaceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_pinball_race_item is invalid. Received: " + tag);
      }
      // lottery_his_pks_item (323) and lottery_his_pks_item2 (324) are separate layouts with
      // separate tags and bindings.
      case  323: {
        if ("layout/lottery_his_pks_item_0".equals(tag)) {
          return new LotteryHisPksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_pks_item is invalid. Received: " + tag);
      }
      // The "2" variant at 324 is checked against "layout/lottery_his_pks_item2_0" only.
      case  324: {
        if ("layout/lottery_his_pks_item2_0".equals(tag)) {
          return new LotteryHisPksItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_pks_item2 is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/lottery_his_slotmachine_item_0".equals(tag)) {
          return new LotteryHisSlotmachineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_slotmachine_item is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/lottery_his_ssc_item_0".equals(tag)) {
          return new LotteryHisSscItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_ssc_item is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/lottery_his_tb_item_0".equals(tag)) {
          return new LotteryHisTbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_tb_item is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/lottery_his_tb_kj_item_0".equals(tag)) {
          return new LotteryHisTbKjItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_tb_kj_item is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/lottery_his_thisbar_item_0".equals(tag)) {
          return new LotteryHisThisbarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_thisbar_item is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/lottery_his_treasure_expert_item_0".equals(tag)) {
          return new LotteryHisTreasureExpertItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_treasure_expert_item is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/lottery_his_xoc_dia_item_0".equals(tag)) {
          return new LotteryHisXocDiaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_xoc_dia_item is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/lottery_his_yn_item_0".equals(tag)) {
          return new LotteryHisYnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_yn_item is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/lottery_his_yxx_item_0".equals(tag)) {
          return new LotteryHisYxxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_his_yxx_item is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/lottery_last_issue_omwg_item_0".equals(tag)) {
          return new LotteryLastIssueOmwgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lottery_last_issue_omwg_item is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/owg_group_item_0".equals(tag)) {
          return new OwgGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for owg_group_item is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/panel_lhc_0".equals(tag)) {
          return new PanelLhcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_lhc is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/panel_ssc_0".equals(tag)) {
          return new PanelSscBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for panel_ssc is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/player_game_order_item_0".equals(tag)) {
          return new PlayerGameOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_game_order_item is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/player_game_select_item_0".equals(tag)) {
          return new PlayerGameSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_game_select_item is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/player_gift_list_item_0".equals(tag)) {
          return new PlayerGiftListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_gift_list_item is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/player_pay_dialog_0".equals(tag)) {
          return new PlayerPayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_pay_dialog is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/poker_chip_item_0".equals(tag)) {
          return new PokerChipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poker_chip_item is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/prize_history_fragment_0".equals(tag)) {
          return new PrizeHistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_history_fragment is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/prize_history_game_center_fragment_0".equals(tag)) {
          return new PrizeHistoryGameCenterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_history_game_center_fragment is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/prize_history_item_0".equals(tag)) {
          return new PrizeHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prize_history_item is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/product_2shu_list_item_0".equals(tag)) {
          return new Product2shuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_2shu_list_item is invalid. Received: " + tag);
      }
      // Index 347 accepts two tags: one from the v26 resource folder and one from the default
      // folder, as listed in InnerLayoutIdLookup.
      case  347: {
        // A view inflated from the v26 resource carries the "layout-v26" tag and gets
        // Product3shuListItemBindingV26Impl.
        if ("layout-v26/product_3shu_list_item_0".equals(tag)) {
          // The v26 binding class differs from the default one, so code receiving this binding
          // gets whichever class matches the inflated resource.
          return new Product3shuListItemBindingV26Impl(component, view);
        }
        // Otherwise the default folder's tag builds Product3shuListItemBindingImpl.
        if ("layout/product_3shu_list_item_0".equals(tag)) {
          return new Product3shuListItemBindingImpl(component, view);
        }
        // Thrown only when neither the v26 tag nor the default tag matches the view's tag.
        throw new IllegalArgumentException("The tag for product_3shu_list_item is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/product_4shu_list_item_0".equals(tag)) {
          return new Product4shuListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_4shu_list_item is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/product_bdfs_list_item_0".equals(tag)) {
          return new ProductBdfsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_bdfs_list_item is invalid. Received: " + tag);
      }
      // 350 is the last index of this block: (350 - 1) / 50 = 6.
      case  350: {
        if ("layout/product_bdh3_list_item_0".equals(tag)) {
          return new ProductBdh3ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_bdh3_list_item is invalid. Received: " + tag);
      }
    }
    // Returned only for an index in 301 to 350 without a case.
    return null;
  }

  /**
   * Handles the last block, 351 to 393; with 43 cases it is the only helper with fewer than 50,
   * since 393 is the highest index in the table.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same tag rules as the other helpers; an index above 393 would not reach this method, because
    // the table holds no such value.
    switch(internalId) {
      // 351 opens the block: (351 - 1) / 50 = 7.
      case  351: {
        if ("layout/product_bdh4_list_item_0".equals(tag)) {
          return new ProductBdh4ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_bdh4_list_item is invalid. Received: " + tag);
      }
      // product_list_item (352) and product_list_item2 (353) are kept apart by the exact tag
      // comparison.
      case  352: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      // The "2" variant at 353 accepts only "layout/product_list_item2_0".
      case  353: {
        if ("layout/product_list_item2_0".equals(tag)) {
          return new ProductListItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item2 is invalid. Received: " + tag);
      }
      case  354: {
        if ("layout/product_list_one_item_0".equals(tag)) {
          return new ProductListOneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_one_item is invalid. Received: " + tag);
      }
      case  355: {
        if ("layout/product_list_two_item_0".equals(tag)) {
          return new ProductListTwoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_two_item is invalid. Received: " + tag);
      }
      case  356: {
        if ("layout/product_onemwingo_list_item_0".equals(tag)) {
          return new ProductOnemwingoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_onemwingo_list_item is invalid. Received: " + tag);
      }
      case  357: {
        if ("layout/product_zx_list_item_0".equals(tag)) {
          return new ProductZxListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_zx_list_item is invalid. Received: " + tag);
      }
      case  358: {
        if ("layout/product_zx_title_item_0".equals(tag)) {
          return new ProductZxTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_zx_title_item is invalid. Received: " + tag);
      }
      case  359: {
        if ("layout/trend_chart_100_item_0".equals(tag)) {
          return new TrendChart100ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trend_chart_100_item is invalid. Received: " + tag);
      }
      case  360: {
        if ("layout/trend_chart_fragment_0".equals(tag)) {
          return new TrendChartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trend_chart_fragment is invalid. Received: " + tag);
      }
      case  361: {
        if ("layout/user_baccarat_black_jack_item_0".equals(tag)) {
          return new UserBaccaratBlackJackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_baccarat_black_jack_item is invalid. Received: " + tag);
      }
      case  362: {
        if ("layout/user_bank_select_item_0".equals(tag)) {
          return new UserBankSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_bank_select_item is invalid. Received: " + tag);
      }
      case  363: {
        if ("layout/user_crash_item_0".equals(tag)) {
          return new UserCrashItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_crash_item is invalid. Received: " + tag);
      }
      case  364: {
        if ("layout/user_dragon_tiger_item_0".equals(tag)) {
          return new UserDragonTigerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dragon_tiger_item is invalid. Received: " + tag);
      }
      case  365: {
        if ("layout/user_lotter_his_interactive_item_0".equals(tag)) {
          return new UserLotterHisInteractiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lotter_his_interactive_item is invalid. Received: " + tag);
      }
      case  366: {
        if ("layout/user_lottery_black_jack_item_0".equals(tag)) {
          return new UserLotteryBlackJackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_black_jack_item is invalid. Received: " + tag);
      }
      case  367: {
        if ("layout/user_lottery_his_cf_item_0".equals(tag)) {
          return new UserLotteryHisCfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_cf_item is invalid. Received: " + tag);
      }
      case  368: {
        if ("layout/user_lottery_his_common_item_0".equals(tag)) {
          return new UserLotteryHisCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_common_item is invalid. Received: " + tag);
      }
      case  369: {
        if ("layout/user_lottery_his_europ_roulette_0".equals(tag)) {
          return new UserLotteryHisEuropRouletteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_europ_roulette is invalid. Received: " + tag);
      }
      case  370: {
        if ("layout/user_lottery_his_glo_ex_item_0".equals(tag)) {
          return new UserLotteryHisGloExItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_glo_ex_item is invalid. Received: " + tag);
      }
      case  371: {
        if ("layout/user_lottery_his_glo_item_0".equals(tag)) {
          return new UserLotteryHisGloItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_glo_item is invalid. Received: " + tag);
      }
      case  372: {
        if ("layout/user_lottery_his_ing_item_0".equals(tag)) {
          return new UserLotteryHisIngItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_ing_item is invalid. Received: " + tag);
      }
      case  373: {
        if ("layout/user_lottery_his_kl8_item_0".equals(tag)) {
          return new UserLotteryHisKl8ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_kl8_item is invalid. Received: " + tag);
      }
      case  374: {
        if ("layout/user_lottery_his_klsf1_item_0".equals(tag)) {
          return new UserLotteryHisKlsf1ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_klsf1_item is invalid. Received: " + tag);
      }
      case  375: {
        if ("layout/user_lottery_his_klsf2_item_0".equals(tag)) {
          return new UserLotteryHisKlsf2ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_klsf2_item is invalid. Received: " + tag);
      }
      case  376: {
        if ("layout/user_lottery_his_ks_item_0".equals(tag)) {
          return new UserLotteryHisKsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_ks_item is invalid. Received: " + tag);
      }
      case  377: {
        if ("layout/user_lottery_his_lhc_item_0".equals(tag)) {
          return new UserLotteryHisLhcItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_lhc_item is invalid. Received: " + tag);
      }
      case  378: {
        if ("layout/user_lottery_his_one_to_win_item_0".equals(tag)) {
          return new UserLotteryHisOneToWinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_one_to_win_item is invalid. Received: " + tag);
      }
      case  379: {
        if ("layout/user_lottery_his_pcdd_item_0".equals(tag)) {
          return new UserLotteryHisPcddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_pcdd_item is invalid. Received: " + tag);
      }
      case  380: {
        if ("layout/user_lottery_his_pinball_item_0".equals(tag)) {
          return new UserLotteryHisPinballItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_pinball_item is invalid. Received: " + tag);
      }
      case  381: {
        if ("layout/user_lottery_his_pks_item_0".equals(tag)) {
          return new UserLotteryHisPksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_pks_item is invalid. Received: " + tag);
      }
      case  382: {
        if ("layout/user_lottery_his_ssc_item_0".equals(tag)) {
          return new UserLotteryHisSscItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_ssc_item is invalid. Received: " + tag);
      }
      case  383: {
        if ("layout/user_lottery_his_tb_item_0".equals(tag)) {
          return new UserLotteryHisTbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_tb_item is invalid. Received: " + tag);
      }
      case  384: {
        if ("layout/user_lottery_his_thisbar_item_0".equals(tag)) {
          return new UserLotteryHisThisbarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_thisbar_item is invalid. Received: " + tag);
      }
      case  385: {
        if ("layout/user_lottery_his_xoc_dia_item_0".equals(tag)) {
          return new UserLotteryHisXocDiaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_xoc_dia_item is invalid. Received: " + tag);
      }
      case  386: {
        if ("layout/user_lottery_his_yn_item_0".equals(tag)) {
          return new UserLotteryHisYnItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_yn_item is invalid. Received: " + tag);
      }
      case  387: {
        if ("layout/user_lottery_his_yn_official_item_0".equals(tag)) {
          return new UserLotteryHisYnOfficialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_yn_official_item is invalid. Received: " + tag);
      }
      case  388: {
        if ("layout/user_lottery_his_yn_tdj_item_0".equals(tag)) {
          return new UserLotteryHisYnTdjItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_yn_tdj_item is invalid. Received: " + tag);
      }
      case  389: {
        if ("layout/user_lottery_his_yxx_item_0".equals(tag)) {
          return new UserLotteryHisYxxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_lottery_his_yxx_item is invalid. Received: " + tag);
      }
      case  390: {
        if ("layout/user_order_details_item_0".equals(tag)) {
          return new UserOrderDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_order_details_item is invalid. Received: " + tag);
      }
      case  391: {
        if ("layout/user_order_his_fragment_0".equals(tag)) {
          return new UserOrderHisFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_order_his_fragment is invalid. Received: " + tag);
      }
      case  392: {
        if ("layout/user_order_his_item_0".equals(tag)) {
          return new UserOrderHisItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_order_his_item is invalid. Received: " + tag);
      }
      // 393 is the highest index: (393 - 1) / 50 = 7, which makes this the last case of the last
      // helper.
      case  393: {
        if ("layout/view_my_reward_0".equals(tag)) {
          return new ViewMyRewardBindingImpl(component, view);
        }
        // Same mismatch handling as every case: the message names view_my_reward and quotes the
        // received tag.
        throw new IllegalArgumentException("The tag for view_my_reward is invalid. Received: " + tag);
      }
    }
    // Returned only for an index in 351 to 393 without a case.
    return null;
  }

  /**
   * The library asks this method which other mappers to combine with this one; layouts and
   * properties that this module's tables do not cover are left to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Adds the mapper of the data-binding library's base adapters module; each mapper is a new
    // instance created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.drake.engine.DataBinderMapperImpl());
    result.add(new com.example.myapplication.DataBinderMapperImpl());
    // Five mappers are added in total; this method adds nothing else and does no filtering.
    result.add(new yellow5a5.clearscreenhelper.DataBinderMapperImpl());
    // Returns a new, modifiable list on each call; callers changing it do not affect later calls.
    return result;
  }

  /**
   * Maps a binding property id back to its name using InnerBrLookup; the first call initializes
   * that nested class and fills its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry; for example 52 gives "vm", while 53
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returns the stored name unchanged, or null when the id is unknown; no other fallback is
    // attempted here.
    return tmpVal;
  }

  /**
   * Single-view entry point. Translates the R.layout id to an internal index, checks that the view
   * carries a tag, and passes the work to the helper for that index's block of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from another module
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Index 0 means the layout is not this module's, and the method returns null at the end
    // instead of throwing; only known layouts get the tag checks and may throw.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known; for layouts from other modules this mapper
      // never looks at the view's tag.
      final Object tag = view.getTag();
      // A root view without any tag cannot be matched to any case, so it is rejected before the
      // switch; the helpers can therefore assume a non-null tag.
      if(tag == null) {
        // Thrown as an unchecked RuntimeException, so it propagates to whoever asked for the
        // binding; no null is returned in this case.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 internal layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, both
        // routed to the first helper.
        case  0:
          // The same component, view and index are passed on unchanged; the helper performs the
          // tag comparison.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        // Indices 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case  1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Indices 101 to 150, for example dialog_confirm at 101 gives 100 / 50 = 2.
        case  2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        // Indices 151 to 200, for example dialog_tip at 160 gives 159 / 50 = 3.
        case  3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        // Indices 201 to 250, for example item_game_list at 238 gives 237 / 50 = 4.
        case  4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        // Indices 251 to 300, for example layout_live_room at 299 gives 298 / 50 = 5.
        case  5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        // Indices 301 to 350, for example product_3shu_list_item at 347 gives 346 / 50 = 6.
        case  6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        // Indices 351 to 393; 393 gives 392 / 50 = 7. A table value above 400 would give 8 and
        // match no case here, falling through to the null below.
        case  7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
      }
    }
    // Returned for layouts not in this module's table, or when no block case matches; a null here
    // means this mapper produced no binding.
    return null;
  }

  /**
   * Turns a view tag such as "layout/dialog_tip_0" into its R.layout id; 0 stands for "not found",
   * the same value INTERNAL_LAYOUT_ID_LOOKUP uses for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, before the map is touched.
    if (tag == null) {
      // 0 is the "no layout" result; callers receive 0 for a null tag and for an unknown tag
      // alike.
      return 0;
    }
    // The first access initializes InnerLayoutIdLookup and fills its map. Both variant tags of a
    // layout give the same id, for example "layout-v26/product_3shu_list_item_0" and
    // "layout/product_3shu_list_item_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects; the null check keeps an unknown tag from unboxing a null,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Entry point for a layout that produces several root views; the tag of the first view decides
   * which layout it is.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      // Returning null here means no binding, the same outcome as an unknown layout.
      return null;
    }
    // Same translation as in the single-view method; unknown layouts give 0 and end in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only for layouts this module knows, just as in the single-view method.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any other views in the array are not examined.
      final Object tag = views[0].getTag();
      // A missing tag on the first view is an error for a known layout, exactly as in the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only layouts with a <merge> root bind several views; every layout here is in the
      // single-view switch above, so there is no case.
      switch(localizedLayoutId) {
      }
    }
    // For every layout of this module that reaches this method, the result is null once the tag
    // check has passed.
    return null;
  }


  /**
   * Maps layout resource keys (folder, layout name and variant index) to layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 395 equals the number of keys put below: 393 layouts plus the extra xhdpi and v26
     * variant keys. Being a static nested class, it is initialized on the first call to
     * getLayoutId, not when the mapper is created.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(395);

    static {
      // Keys have the form folder, slash, layout name, "_0"; these are the same strings the helper
      // cases compare with the view tag, so a tag accepted there is also found here.
      sKeys.put("layout/activity_activities_0", com.example.obs.player.R.layout.activity_activities);
      sKeys.put("layout/activity_app_lock_0", com.example.obs.player.R.layout.activity_app_lock);
      sKeys.put("layout/activity_audit_0", com.example.obs.player.R.layout.activity_audit);
      sKeys.put("layout/activity_authorization_0", com.example.obs.player.R.layout.activity_authorization);
      sKeys.put("layout/activity_bank_manage_0", com.example.obs.player.R.layout.activity_bank_manage);
      sKeys.put("layout/activity_bank_select_0", com.example.obs.player.R.layout.activity_bank_select);
      sKeys.put("layout/activity_become_family_0", com.example.obs.player.R.layout.activity_become_family);
      sKeys.put("layout/activity_bind_bank_0", com.example.obs.player.R.layout.activity_bind_bank);
      sKeys.put("layout/activity_bind_digital_wallet_0", com.example.obs.player.R.layout.activity_bind_digital_wallet);
      sKeys.put("layout/activity_bind_successful_0", com.example.obs.player.R.layout.activity_bind_successful);
      sKeys.put("layout/activity_choose_bank_card_0", com.example.obs.player.R.layout.activity_choose_bank_card);
      sKeys.put("layout/activity_choose_digital_wallet_0", com.example.obs.player.R.layout.activity_choose_digital_wallet);
      sKeys.put("layout/activity_conversion_0", com.example.obs.player.R.layout.activity_conversion);
      sKeys.put("layout/activity_currency_select_0", com.example.obs.player.R.layout.activity_currency_select);
      sKeys.put("layout/activity_date_pattern_pick_0", com.example.obs.player.R.layout.activity_date_pattern_pick);
      sKeys.put("layout/activity_dcwithdraw_0", com.example.obs.player.R.layout.activity_dcwithdraw);
      sKeys.put("layout/activity_dcwithdrawal_confirm_0", com.example.obs.player.R.layout.activity_dcwithdrawal_confirm);
      sKeys.put("layout/activity_digital_wallet_0", com.example.obs.player.R.layout.activity_digital_wallet);
      sKeys.put("layout/activity_digital_wallet_type_0", com.example.obs.player.R.layout.activity_digital_wallet_type);
      sKeys.put("layout/activity_edit_password_0", com.example.obs.player.R.layout.activity_edit_password);
      sKeys.put("layout/activity_edit_profile_0", com.example.obs.player.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_exchange_details_0", com.example.obs.player.R.layout.activity_exchange_details);
      sKeys.put("layout/activity_exchange_record_0", com.example.obs.player.R.layout.activity_exchange_record);
      sKeys.put("layout/activity_find_password_0", com.example.obs.player.R.layout.activity_find_password);
      sKeys.put("layout/activity_first_pricing_method_0", com.example.obs.player.R.layout.activity_first_pricing_method);
      sKeys.put("layout/activity_game_center_0", com.example.obs.player.R.layout.activity_game_center);
      sKeys.put("layout/activity_game_history_0", com.example.obs.player.R.layout.activity_game_history);
      sKeys.put("layout/activity_game_main_0", com.example.obs.player.R.layout.activity_game_main);
      sKeys.put("layout/activity_game_omwg_main_0", com.example.obs.player.R.layout.activity_game_omwg_main);
      sKeys.put("layout/activity_game_order_0", com.example.obs.player.R.layout.activity_game_order);
      sKeys.put("layout/activity_game_order_detail_0", com.example.obs.player.R.layout.activity_game_order_detail);
      sKeys.put("layout/activity_game_report_0", com.example.obs.player.R.layout.activity_game_report);
      sKeys.put("layout/activity_h5_error_0", com.example.obs.player.R.layout.activity_h5_error);
      sKeys.put("layout/activity_h5_game1_0", com.example.obs.player.R.layout.activity_h5_game1);
      sKeys.put("layout/activity_help_0", com.example.obs.player.R.layout.activity_help);
      sKeys.put("layout/activity_help_content_0", com.example.obs.player.R.layout.activity_help_content);
      sKeys.put("layout/activity_hot_region_0", com.example.obs.player.R.layout.activity_hot_region);
      sKeys.put("layout/activity_invitecode_0", com.example.obs.player.R.layout.activity_invitecode);
      sKeys.put("layout/activity_ip_restriction_0", com.example.obs.player.R.layout.activity_ip_restriction);
      sKeys.put("layout/activity_live_region_list_0", com.example.obs.player.R.layout.activity_live_region_list);
      sKeys.put("layout/activity_live_region_list_new_0", com.example.obs.player.R.layout.activity_live_region_list_new);
      sKeys.put("layout/activity_login_0", com.example.obs.player.R.layout.activity_login);
      sKeys.put("layout/activity_login_or_register_0", com.example.obs.player.R.layout.activity_login_or_register);
      sKeys.put("layout/activity_main_0", com.example.obs.player.R.layout.activity_main);
      sKeys.put("layout/activity_modify_user_info_0", com.example.obs.player.R.layout.activity_modify_user_info);
      sKeys.put("layout/activity_more_details_0", com.example.obs.player.R.layout.activity_more_details);
      sKeys.put("layout/activity_new_set_password_0", com.example.obs.player.R.layout.activity_new_set_password);
      sKeys.put("layout/activity_notification_0", com.example.obs.player.R.layout.activity_notification);
      sKeys.put("layout/activity_notification_detail_0", com.example.obs.player.R.layout.activity_notification_detail);
      // Layouts in this map occur in the same order as their internal indices;
      // activity_phone_region, whose index is 50, closes the first block of 50.
      sKeys.put("layout/activity_phone_region_0", com.example.obs.player.R.layout.activity_phone_region);
      // The order of puts does not affect lookups, since HashMap finds entries by key; the list
      // mirrors the index order only for readability.
      sKeys.put("layout/activity_platform_migrate_0", com.example.obs.player.R.layout.activity_platform_migrate);
      sKeys.put("layout/activity_player_video_0", com.example.obs.player.R.layout.activity_player_video);
      sKeys.put("layout/activity_poster_0", com.example.obs.player.R.layout.activity_poster);
      sKeys.put("layout/activity_pricing_method_0", com.example.obs.player.R.layout.activity_pricing_method);
      sKeys.put("layout/activity_proxy_money_0", com.example.obs.player.R.layout.activity_proxy_money);
      sKeys.put("layout/activity_ranking_0", com.example.obs.player.R.layout.activity_ranking);
      sKeys.put("layout/activity_recaptcha_0", com.example.obs.player.R.layout.activity_recaptcha);
      sKeys.put("layout/activity_recharge_0", com.example.obs.player.R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_channel_0", com.example.obs.player.R.layout.activity_recharge_channel);
      sKeys.put("layout/activity_recharge_result_0", com.example.obs.player.R.layout.activity_recharge_result);
      sKeys.put("layout/activity_recharge_screenshot_0", com.example.obs.player.R.layout.activity_recharge_screenshot);
      sKeys.put("layout/activity_register_0", com.example.obs.player.R.layout.activity_register);
      sKeys.put("layout/activity_search_game_0", com.example.obs.player.R.layout.activity_search_game);
      sKeys.put("layout/activity_search_live_0", com.example.obs.player.R.layout.activity_search_live);
      sKeys.put("layout/activity_select_language_0", com.example.obs.player.R.layout.activity_select_language);
      sKeys.put("layout/activity_select_region_0", com.example.obs.player.R.layout.activity_select_region);
      sKeys.put("layout/activity_set_password_0", com.example.obs.player.R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", com.example.obs.player.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", com.example.obs.player.R.layout.activity_setting_password);
      sKeys.put("layout/activity_splash_0", com.example.obs.player.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_advert_0", com.example.obs.player.R.layout.activity_splash_advert);
      sKeys.put("layout/activity_user_follow_0", com.example.obs.player.R.layout.activity_user_follow);
      sKeys.put("layout/activity_user_order_details_0", com.example.obs.player.R.layout.activity_user_order_details);
      sKeys.put("layout/activity_user_order_his_0", com.example.obs.player.R.layout.activity_user_order_his);
      sKeys.put("layout/activity_verify_sms_0", com.example.obs.player.R.layout.activity_verify_sms);
      sKeys.put("layout/activity_wallet_0", com.example.obs.player.R.layout.activity_wallet);
      sKeys.put("layout/activity_web_and_text_0", com.example.obs.player.R.layout.activity_web_and_text);
      sKeys.put("layout/activity_web_view_0", com.example.obs.player.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", com.example.obs.player.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_result_0", com.example.obs.player.R.layout.activity_withdraw_result);
      sKeys.put("layout/activity_withdrawal_finally_confirm_0", com.example.obs.player.R.layout.activity_withdrawal_finally_confirm);
      sKeys.put("layout/activity_withdrawal_list_0", com.example.obs.player.R.layout.activity_withdrawal_list);
      sKeys.put("layout/activity_you_qian_0", com.example.obs.player.R.layout.activity_you_qian);
      sKeys.put("layout/banner_item_sales_0", com.example.obs.player.R.layout.banner_item_sales);
      sKeys.put("layout/bet_record_fragment_0", com.example.obs.player.R.layout.bet_record_fragment);
      sKeys.put("layout/bet_record_item_0", com.example.obs.player.R.layout.bet_record_item);
      sKeys.put("layout/cockfighting_win_num_0", com.example.obs.player.R.layout.cockfighting_win_num);
      sKeys.put("layout/dialog_anchor_contact_0", com.example.obs.player.R.layout.dialog_anchor_contact);
      sKeys.put("layout/dialog_anchor_info_0", com.example.obs.player.R.layout.dialog_anchor_info);
      sKeys.put("layout/dialog_authorization_tip_0", com.example.obs.player.R.layout.dialog_authorization_tip);
      sKeys.put("layout/dialog_baccarat_0", com.example.obs.player.R.layout.dialog_baccarat);
      sKeys.put("layout/dialog_bank_select_0", com.example.obs.player.R.layout.dialog_bank_select);
      sKeys.put("layout/dialog_bank_select_item_0", com.example.obs.player.R.layout.dialog_bank_select_item);
      sKeys.put("layout/dialog_bei_jing_sai_che_0", com.example.obs.player.R.layout.dialog_bei_jing_sai_che);
      sKeys.put("layout/dialog_black_jack_0", com.example.obs.player.R.layout.dialog_black_jack);
      sKeys.put("layout/dialog_carsh_0", com.example.obs.player.R.layout.dialog_carsh);
      sKeys.put("layout/dialog_clean_cache_0", com.example.obs.player.R.layout.dialog_clean_cache);
      sKeys.put("layout/dialog_code_input3_0", com.example.obs.player.R.layout.dialog_code_input3);
      sKeys.put("layout/dialog_code_item_0", com.example.obs.player.R.layout.dialog_code_item);
      sKeys.put("layout/dialog_common_0", com.example.obs.player.R.layout.dialog_common);
      sKeys.put("layout/dialog_confirm_0", com.example.obs.player.R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_recharge_0", com.example.obs.player.R.layout.dialog_confirm_recharge);
      sKeys.put("layout/dialog_conversion_0", com.example.obs.player.R.layout.dialog_conversion);
      sKeys.put("layout/dialog_cpf_select_0", com.example.obs.player.R.layout.dialog_cpf_select);
      sKeys.put("layout/dialog_cpf_select_item_0", com.example.obs.player.R.layout.dialog_cpf_select_item);
      sKeys.put("layout/dialog_currency_select_0", com.example.obs.player.R.layout.dialog_currency_select);
      sKeys.put("layout/dialog_custom_poker_chip_0", com.example.obs.player.R.layout.dialog_custom_poker_chip);
      sKeys.put("layout/dialog_danmu_setting_0", com.example.obs.player.R.layout.dialog_danmu_setting);
      sKeys.put("layout/dialog_desc_0", com.example.obs.player.R.layout.dialog_desc);
      sKeys.put("layout/dialog_desc2_0", com.example.obs.player.R.layout.dialog_desc2);
      sKeys.put("layout/dialog_desc3_0", com.example.obs.player.R.layout.dialog_desc3);
      sKeys.put("layout/dialog_desc4_0", com.example.obs.player.R.layout.dialog_desc4);
      sKeys.put("layout/dialog_description_0", com.example.obs.player.R.layout.dialog_description);
      sKeys.put("layout/dialog_dragon_tiger_fight_0", com.example.obs.player.R.layout.dialog_dragon_tiger_fight);
      sKeys.put("layout/dialog_dsc_cockfighting_0", com.example.obs.player.R.layout.dialog_dsc_cockfighting);
      sKeys.put("layout/dialog_first_top_up_0", com.example.obs.player.R.layout.dialog_first_top_up);
      sKeys.put("layout/dialog_first_top_up_pack_0", com.example.obs.player.R.layout.dialog_first_top_up_pack);
      sKeys.put("layout/dialog_game_conversion_0", com.example.obs.player.R.layout.dialog_game_conversion);
      sKeys.put("layout/dialog_game_instructions_0", com.example.obs.player.R.layout.dialog_game_instructions);
      sKeys.put("layout/dialog_gift_count_0", com.example.obs.player.R.layout.dialog_gift_count);
      sKeys.put("layout/dialog_gift_count_input_0", com.example.obs.player.R.layout.dialog_gift_count_input);
      sKeys.put("layout/dialog_gift_toy_0", com.example.obs.player.R.layout.dialog_gift_toy);
      sKeys.put("layout/dialog_give_reward_0", com.example.obs.player.R.layout.dialog_give_reward);
      sKeys.put("layout/dialog_goods_his_0", com.example.obs.player.R.layout.dialog_goods_his);
      sKeys.put("layout/dialog_his_cockfighting_0", com.example.obs.player.R.layout.dialog_his_cockfighting);
      sKeys.put("layout/dialog_his_select_0", com.example.obs.player.R.layout.dialog_his_select);
      sKeys.put("layout/dialog_html_0", com.example.obs.player.R.layout.dialog_html);
      sKeys.put("layout/dialog_income_type_0", com.example.obs.player.R.layout.dialog_income_type);
      sKeys.put("layout/dialog_interactive_game_result_0", com.example.obs.player.R.layout.dialog_interactive_game_result);
      sKeys.put("layout/dialog_ios_style_tips_0", com.example.obs.player.R.layout.dialog_ios_style_tips);
      sKeys.put("layout/dialog_keep_watch_0", com.example.obs.player.R.layout.dialog_keep_watch);
      sKeys.put("layout/dialog_lhc_method_select_0", com.example.obs.player.R.layout.dialog_lhc_method_select);
      sKeys.put("layout/dialog_lianmai_interactive_0", com.example.obs.player.R.layout.dialog_lianmai_interactive);
      sKeys.put("layout/dialog_live_detail_notice_0", com.example.obs.player.R.layout.dialog_live_detail_notice);
      sKeys.put("layout/dialog_live_filter_0", com.example.obs.player.R.layout.dialog_live_filter);
      sKeys.put("layout/dialog_live_link_mcp_0", com.example.obs.player.R.layout.dialog_live_link_mcp);
      sKeys.put("layout/dialog_live_notice_0", com.example.obs.player.R.layout.dialog_live_notice);
      sKeys.put("layout/dialog_live_stream_rate_0", com.example.obs.player.R.layout.dialog_live_stream_rate);
      sKeys.put("layout/dialog_live_user_info_0", com.example.obs.player.R.layout.dialog_live_user_info);
      sKeys.put("layout/dialog_live_webview_0", com.example.obs.player.R.layout.dialog_live_webview);
      sKeys.put("layout/dialog_load_ranking_0", com.example.obs.player.R.layout.dialog_load_ranking);
      sKeys.put("layout/dialog_login_or_register_0", com.example.obs.player.R.layout.dialog_login_or_register);
      sKeys.put("layout/dialog_login_tip_0", com.example.obs.player.R.layout.dialog_login_tip);
      sKeys.put("layout/dialog_message_input_0", com.example.obs.player.R.layout.dialog_message_input);
      sKeys.put("layout/dialog_notice_0", com.example.obs.player.R.layout.dialog_notice);
      sKeys.put("layout/dialog_notice_hot_0", com.example.obs.player.R.layout.dialog_notice_hot);
      sKeys.put("layout/dialog_one_m_win_go_game_0", com.example.obs.player.R.layout.dialog_one_m_win_go_game);
      sKeys.put("layout/dialog_one_m_wingo_0", com.example.obs.player.R.layout.dialog_one_m_wingo);
      sKeys.put("layout/dialog_operation_menu_0", com.example.obs.player.R.layout.dialog_operation_menu);
      sKeys.put("layout/dialog_player_game_order_0", com.example.obs.player.R.layout.dialog_player_game_order);
      sKeys.put("layout/dialog_player_game_select_0", com.example.obs.player.R.layout.dialog_player_game_select);
      sKeys.put("layout/dialog_poker_chip_select_0", com.example.obs.player.R.layout.dialog_poker_chip_select);
      sKeys.put("layout/dialog_poker_chip_select_item_0", com.example.obs.player.R.layout.dialog_poker_chip_select_item);
      sKeys.put("layout/dialog_promotion_0", com.example.obs.player.R.layout.dialog_promotion);
      sKeys.put("layout/dialog_recycl_all_0", com.example.obs.player.R.layout.dialog_recycl_all);
      sKeys.put("layout/dialog_red_packet_0", com.example.obs.player.R.layout.dialog_red_packet);
      sKeys.put("layout/dialog_register_tip_0", com.example.obs.player.R.layout.dialog_register_tip);
      sKeys.put("layout/dialog_remind_follow_0", com.example.obs.player.R.layout.dialog_remind_follow);
      sKeys.put("layout/dialog_reward_0", com.example.obs.player.R.layout.dialog_reward);
      sKeys.put("layout/dialog_tip_0", com.example.obs.player.R.layout.dialog_tip);
      sKeys.put("layout/dialog_tip2_0", com.example.obs.player.R.layout.dialog_tip2);
      sKeys.put("layout/dialog_tip5_0", com.example.obs.player.R.layout.dialog_tip5);
      sKeys.put("layout/dialog_tip7_0", com.example.obs.player.R.layout.dialog_tip7);
      sKeys.put("layout/dialog_tip_custom_gift_count_0", com.example.obs.player.R.layout.dialog_tip_custom_gift_count);
      sKeys.put("layout/dialog_tip_hot_0", com.example.obs.player.R.layout.dialog_tip_hot);
      sKeys.put("layout/dialog_tip_login3_0", com.example.obs.player.R.layout.dialog_tip_login3);
      sKeys.put("layout/dialog_title_confirm_0", com.example.obs.player.R.layout.dialog_title_confirm);
      sKeys.put("layout/dialog_update_0", com.example.obs.player.R.layout.dialog_update);
      sKeys.put("layout/dialog_user_bank_select_0", com.example.obs.player.R.layout.dialog_user_bank_select);
      sKeys.put("layout/dialog_user_order_his_0", com.example.obs.player.R.layout.dialog_user_order_his);
      sKeys.put("layout/dialog_verify_0", com.example.obs.player.R.layout.dialog_verify);
      sKeys.put("layout/dialog_verify_code_0", com.example.obs.player.R.layout.dialog_verify_code);
      sKeys.put("layout/dlg_register_protocol_0", com.example.obs.player.R.layout.dlg_register_protocol);
      sKeys.put("layout/fragment_activities_0", com.example.obs.player.R.layout.fragment_activities);
      sKeys.put("layout/fragment_game_0", com.example.obs.player.R.layout.fragment_game);
      sKeys.put("layout/fragment_game_history_0", com.example.obs.player.R.layout.fragment_game_history);
      sKeys.put("layout/fragment_game_report_0", com.example.obs.player.R.layout.fragment_game_report);
      sKeys.put("layout/fragment_gift_list_0", com.example.obs.player.R.layout.fragment_gift_list);
      sKeys.put("layout/fragment_h5game_dialog_0", com.example.obs.player.R.layout.fragment_h5game_dialog);
      sKeys.put("layout/fragment_home_0", com.example.obs.player.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_webview_0", com.example.obs.player.R.layout.fragment_home_webview);
      sKeys.put("layout/fragment_hot_0", com.example.obs.player.R.layout.fragment_hot);
      sKeys.put("layout/fragment_live_0", com.example.obs.player.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_hot_region_0", com.example.obs.player.R.layout.fragment_live_hot_region);
      sKeys.put("layout/fragment_live_list_0", com.example.obs.player.R.layout.fragment_live_list);
      sKeys.put("layout/fragment_login_register_0", com.example.obs.player.R.layout.fragment_login_register);
      sKeys.put("layout/fragment_one_m_wingo_history_0", com.example.obs.player.R.layout.fragment_one_m_wingo_history);
      sKeys.put("layout/fragment_phone_or_mail_0", com.example.obs.player.R.layout.fragment_phone_or_mail);
      sKeys.put("layout/fragment_pkg_0", com.example.obs.player.R.layout.fragment_pkg);
      sKeys.put("layout/fragment_ranking_0", com.example.obs.player.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_recharge1_0", com.example.obs.player.R.layout.fragment_recharge1);
      sKeys.put("layout/fragment_recharge2_0", com.example.obs.player.R.layout.fragment_recharge2);
      sKeys.put("layout/fragment_recharge3_0", com.example.obs.player.R.layout.fragment_recharge3);
      sKeys.put("layout/fragment_recharge_agent_0", com.example.obs.player.R.layout.fragment_recharge_agent);
      sKeys.put("layout/fragment_recharge_digit_coin_0", com.example.obs.player.R.layout.fragment_recharge_digit_coin);
      sKeys.put("layout/fragment_toylist_0", com.example.obs.player.R.layout.fragment_toylist);
      sKeys.put("layout/fragment_user_center_0", com.example.obs.player.R.layout.fragment_user_center);
      sKeys.put("layout/fragment_user_focus_0", com.example.obs.player.R.layout.fragment_user_focus);
      sKeys.put("layout/frg_webview_0", com.example.obs.player.R.layout.frg_webview);
      sKeys.put("layout/game_base_fragment_0", com.example.obs.player.R.layout.game_base_fragment);
      sKeys.put("layout/game_glo_2shu_0", com.example.obs.player.R.layout.game_glo_2shu);
      sKeys.put("layout/game_glo_3shu_0", com.example.obs.player.R.layout.game_glo_3shu);
      sKeys.put("layout/game_glo_baodan_0", com.example.obs.player.R.layout.game_glo_baodan);
      sKeys.put("layout/game_glo_yidengjiang_0", com.example.obs.player.R.layout.game_glo_yidengjiang);
      sKeys.put("layout/game_lottery_his_lhc_item_0", com.example.obs.player.R.layout.game_lottery_his_lhc_item);
      sKeys.put("layout/game_lottery_his_pcdd_item_0", com.example.obs.player.R.layout.game_lottery_his_pcdd_item);
      sKeys.put("layout/game_lottery_his_pks_item_0", com.example.obs.player.R.layout.game_lottery_his_pks_item);
      sKeys.put("layout/game_lottery_his_ssc_item_0", com.example.obs.player.R.layout.game_lottery_his_ssc_item);
      sKeys.put("layout/game_product_item_0", com.example.obs.player.R.layout.game_product_item);
      sKeys.put("layout/include_red_packet_03_0", com.example.obs.player.R.layout.include_red_packet_03);
      sKeys.put("layout/include_red_packet_04_0", com.example.obs.player.R.layout.include_red_packet_04);
      sKeys.put("layout/include_red_packet_05_0", com.example.obs.player.R.layout.include_red_packet_05);
      sKeys.put("layout/include_red_packet_06_0", com.example.obs.player.R.layout.include_red_packet_06);
      sKeys.put("layout/include_red_packet_07_0", com.example.obs.player.R.layout.include_red_packet_07);
      sKeys.put("layout/include_red_packet_08_0", com.example.obs.player.R.layout.include_red_packet_08);
      sKeys.put("layout/item_audit_list_0", com.example.obs.player.R.layout.item_audit_list);
      sKeys.put("layout/item_baccarat_his_0", com.example.obs.player.R.layout.item_baccarat_his);
      sKeys.put("layout/item_bank_card_0", com.example.obs.player.R.layout.item_bank_card);
      sKeys.put("layout/item_banner_notice_0", com.example.obs.player.R.layout.item_banner_notice);
      sKeys.put("layout/item_bdh3_group_name_0", com.example.obs.player.R.layout.item_bdh3_group_name);
      sKeys.put("layout/item_black_jack_his_0", com.example.obs.player.R.layout.item_black_jack_his);
      sKeys.put("layout/item_choose_bank_card_0", com.example.obs.player.R.layout.item_choose_bank_card);
      sKeys.put("layout/item_choose_digital_wallet_0", com.example.obs.player.R.layout.item_choose_digital_wallet);
      sKeys.put("layout/item_cockfighting_his_0", com.example.obs.player.R.layout.item_cockfighting_his);
      sKeys.put("layout/item_crash_his_0", com.example.obs.player.R.layout.item_crash_his);
      sKeys.put("layout/item_currency_select_0", com.example.obs.player.R.layout.item_currency_select);
      sKeys.put("layout/item_date_pattern_pick_0", com.example.obs.player.R.layout.item_date_pattern_pick);
      sKeys.put("layout/item_digital_address_0", com.example.obs.player.R.layout.item_digital_address);
      sKeys.put("layout/item_digital_channel_0", com.example.obs.player.R.layout.item_digital_channel);
      sKeys.put("layout/item_dtfight_his_0", com.example.obs.player.R.layout.item_dtfight_his);
      sKeys.put("layout/item_exchange_game_0", com.example.obs.player.R.layout.item_exchange_game);
      sKeys.put("layout/item_exchanged_date_picker_0", com.example.obs.player.R.layout.item_exchanged_date_picker);
      sKeys.put("layout/item_exchanged_record_0", com.example.obs.player.R.layout.item_exchanged_record);
      sKeys.put("layout/item_first_top_up_package_0", com.example.obs.player.R.layout.item_first_top_up_package);
      sKeys.put("layout/item_follow_lives_0", com.example.obs.player.R.layout.item_follow_lives);
      sKeys.put("layout/item_game_center_menu_0", com.example.obs.player.R.layout.item_game_center_menu);
      sKeys.put("layout/item_game_history_0", com.example.obs.player.R.layout.item_game_history);
      sKeys.put("layout/item_game_list_0", com.example.obs.player.R.layout.item_game_list);
      sKeys.put("layout/item_game_list_big_0", com.example.obs.player.R.layout.item_game_list_big);
      sKeys.put("layout/item_game_list_history_l_0", com.example.obs.player.R.layout.item_game_list_history_l);
      sKeys.put("layout/item_game_list_history_m_0", com.example.obs.player.R.layout.item_game_list_history_m);
      sKeys.put("layout/item_game_list_medium_0", com.example.obs.player.R.layout.item_game_list_medium);
      sKeys.put("layout/item_game_one_m_wingo_live_0", com.example.obs.player.R.layout.item_game_one_m_wingo_live);
      sKeys.put("layout/item_game_order_0", com.example.obs.player.R.layout.item_game_order);
      sKeys.put("layout/item_game_report_0", com.example.obs.player.R.layout.item_game_report);
      sKeys.put("layout/item_gift_toy_head_0", com.example.obs.player.R.layout.item_gift_toy_head);
      sKeys.put("layout/item_h5_game_black_jack_0", com.example.obs.player.R.layout.item_h5_game_black_jack);
      sKeys.put("layout/item_help_center_0", com.example.obs.player.R.layout.item_help_center);
      sKeys.put("layout/item_home_hot_banner_0", com.example.obs.player.R.layout.item_home_hot_banner);
      sKeys.put("layout/item_home_hot_game_0", com.example.obs.player.R.layout.item_home_hot_game);
      sKeys.put("layout/item_home_hot_game_list_0", com.example.obs.player.R.layout.item_home_hot_game_list);
      sKeys.put("layout/item_home_hot_live_list_0", com.example.obs.player.R.layout.item_home_hot_live_list);
      sKeys.put("layout/item_home_hot_notice_0", com.example.obs.player.R.layout.item_home_hot_notice);
      sKeys.put("layout/item_home_hot_title_0", com.example.obs.player.R.layout.item_home_hot_title);
      sKeys.put("layout/item_hot_region_0", com.example.obs.player.R.layout.item_hot_region);
      sKeys.put("layout/item_invitecode_0", com.example.obs.player.R.layout.item_invitecode);
      sKeys.put("layout/item_list_divider_0", com.example.obs.player.R.layout.item_list_divider);
      sKeys.put("layout/item_list_title_0", com.example.obs.player.R.layout.item_list_title);
      sKeys.put("layout/item_live_dialog_message_0", com.example.obs.player.R.layout.item_live_dialog_message);
      sKeys.put("layout/item_live_filter_area_0", com.example.obs.player.R.layout.item_live_filter_area);
      sKeys.put("layout/item_live_filter_game_0", com.example.obs.player.R.layout.item_live_filter_game);
      sKeys.put("layout/item_live_link_mcp_0", com.example.obs.player.R.layout.item_live_link_mcp);
      sKeys.put("layout/item_live_stream_rate_select_0", com.example.obs.player.R.layout.item_live_stream_rate_select);
      sKeys.put("layout/item_load_rankingr_0", com.example.obs.player.R.layout.item_load_rankingr);
      sKeys.put("layout/item_login_register_0", com.example.obs.player.R.layout.item_login_register);
      sKeys.put("layout/item_message_0", com.example.obs.player.R.layout.item_message);
      sKeys.put("layout/item_migrate_platform_0", com.example.obs.player.R.layout.item_migrate_platform);
      sKeys.put("layout/item_notification_business_detail_0", com.example.obs.player.R.layout.item_notification_business_detail);
      sKeys.put("layout/item_notification_event_0", com.example.obs.player.R.layout.item_notification_event);
      sKeys.put("layout/item_omwg_footer_0", com.example.obs.player.R.layout.item_omwg_footer);
      sKeys.put("layout/item_owg_game_live_0", com.example.obs.player.R.layout.item_owg_game_live);
      sKeys.put("layout/item_owg_game_live_number_0", com.example.obs.player.R.layout.item_owg_game_live_number);
      sKeys.put("layout/item_pay_amount_opt_0", com.example.obs.player.R.layout.item_pay_amount_opt);
      sKeys.put("layout/item_pay_channel_0", com.example.obs.player.R.layout.item_pay_channel);
      sKeys.put("layout/item_phone_region_0", com.example.obs.player.R.layout.item_phone_region);
      sKeys.put("layout/item_phone_region_alphabet_0", com.example.obs.player.R.layout.item_phone_region_alphabet);
      sKeys.put("layout/item_pricing_method_0", com.example.obs.player.R.layout.item_pricing_method);
      sKeys.put("layout/item_ranking_0", com.example.obs.player.R.layout.item_ranking);
      sKeys.put("layout/item_recharge_01_0", com.example.obs.player.R.layout.item_recharge_01);
      sKeys.put("layout/item_recharge_03_0", com.example.obs.player.R.layout.item_recharge_03);
      sKeys.put("layout/item_recharge_04_0", com.example.obs.player.R.layout.item_recharge_04);
      sKeys.put("layout/item_recharge_agent_0", com.example.obs.player.R.layout.item_recharge_agent);
      sKeys.put("layout/item_recycle_all_0", com.example.obs.player.R.layout.item_recycle_all);
      sKeys.put("layout/item_search_game_0", com.example.obs.player.R.layout.item_search_game);
      sKeys.put("layout/item_search_live_label_0", com.example.obs.player.R.layout.item_search_live_label);
      sKeys.put("layout/item_select_bank_0", com.example.obs.player.R.layout.item_select_bank);
      sKeys.put("layout/item_select_hot_country_0", com.example.obs.player.R.layout.item_select_hot_country);
      sKeys.put("layout/item_select_language_0", com.example.obs.player.R.layout.item_select_language);
      sKeys.put("layout/item_select_region_0", com.example.obs.player.R.layout.item_select_region);
      sKeys.put("layout/item_toy_config_0", com.example.obs.player.R.layout.item_toy_config);
      sKeys.put("layout/item_user_setting_0", com.example.obs.player.R.layout.item_user_setting);
      sKeys.put("layout/item_withdrawal_list_0", com.example.obs.player.R.layout.item_withdrawal_list);
      sKeys.put("layout/layout_act_menu_0", com.example.obs.player.R.layout.layout_act_menu);
      sKeys.put("layout/layout_empty_recharge_0", com.example.obs.player.R.layout.layout_empty_recharge);
      sKeys.put("layout/layout_empty_silver_detail_0", com.example.obs.player.R.layout.layout_empty_silver_detail);
      sKeys.put("layout/layout_empty_withdrawal_0", com.example.obs.player.R.layout.layout_empty_withdrawal);
      sKeys.put("layout/layout_engine_toolbar_0", com.example.obs.player.R.layout.layout_engine_toolbar);
      sKeys.put("layout/layout_game_center_empty_0", com.example.obs.player.R.layout.layout_game_center_empty);
      // The xhdpi variant key maps to the same R.layout id as the default key on the next line, so
      // getLayoutId returns one id for either tag, and case 299 then decides which binding class
      // to build.
      sKeys.put("layout-xhdpi/layout_live_room_0", com.example.obs.player.R.layout.layout_live_room);
      // Both live-room keys are distinct strings, so neither put overwrites the other; the map
      // holds two entries for this one layout.
      sKeys.put("layout/layout_live_room_0", com.example.obs.player.R.layout.layout_live_room);
      sKeys.put("layout/layout_one_to_win_0", com.example.obs.player.R.layout.layout_one_to_win);
      sKeys.put("layout/layout_setting_item_view_1_0", com.example.obs.player.R.layout.layout_setting_item_view_1);
      sKeys.put("layout/layout_state_lianmai_empty_0", com.example.obs.player.R.layout.layout_state_lianmai_empty);
      sKeys.put("layout/list_item_sales_0", com.example.obs.player.R.layout.list_item_sales);
      sKeys.put("layout/live_history_crash_item_0", com.example.obs.player.R.layout.live_history_crash_item);
      sKeys.put("layout/lmp_group_item_0", com.example.obs.player.R.layout.lmp_group_item);
      sKeys.put("layout/lmp_group_item2_0", com.example.obs.player.R.layout.lmp_group_item2);
      sKeys.put("layout/lmp_group_item3_0", com.example.obs.player.R.layout.lmp_group_item3);
      sKeys.put("layout/lmp_group_item4_0", com.example.obs.player.R.layout.lmp_group_item4);
      sKeys.put("layout/lmp_group_item5_0", com.example.obs.player.R.layout.lmp_group_item5);
      sKeys.put("layout/load_ranking_fragment_0", com.example.obs.player.R.layout.load_ranking_fragment);
      sKeys.put("layout/lottery_big_his_lhc_item_0", com.example.obs.player.R.layout.lottery_big_his_lhc_item);
      sKeys.put("layout/lottery_his_bjkl8_item_0", com.example.obs.player.R.layout.lottery_his_bjkl8_item);
      sKeys.put("layout/lottery_his_cqxync_item_0", com.example.obs.player.R.layout.lottery_his_cqxync_item);
      sKeys.put("layout/lottery_his_europe_roulette_0", com.example.obs.player.R.layout.lottery_his_europe_roulette);
      sKeys.put("layout/lottery_his_glo_item_0", com.example.obs.player.R.layout.lottery_his_glo_item);
      sKeys.put("layout/lottery_his_guangxi_item_0", com.example.obs.player.R.layout.lottery_his_guangxi_item);
      sKeys.put("layout/lottery_his_hunan_item_0", com.example.obs.player.R.layout.lottery_his_hunan_item);
      sKeys.put("layout/lottery_his_ing_item_0", com.example.obs.player.R.layout.lottery_his_ing_item);
      sKeys.put("layout/lottery_his_ks_item_0", com.example.obs.player.R.layout.lottery_his_ks_item);
      sKeys.put("layout/lottery_his_lhc_item_0", com.example.obs.player.R.layout.lottery_his_lhc_item);
      sKeys.put("layout/lottery_his_pcdd_item_0", com.example.obs.player.R.layout.lottery_his_pcdd_item);
      sKeys.put("layout/lottery_his_pinball_race_item_0", com.example.obs.player.R.layout.lottery_his_pinball_race_item);
      sKeys.put("layout/lottery_his_pks_item_0", com.example.obs.player.R.layout.lottery_his_pks_item);
      sKeys.put("layout/lottery_his_pks_item2_0", com.example.obs.player.R.layout.lottery_his_pks_item2);
      sKeys.put("layout/lottery_his_slotmachine_item_0", com.example.obs.player.R.layout.lottery_his_slotmachine_item);
      sKeys.put("layout/lottery_his_ssc_item_0", com.example.obs.player.R.layout.lottery_his_ssc_item);
      sKeys.put("layout/lottery_his_tb_item_0", com.example.obs.player.R.layout.lottery_his_tb_item);
      sKeys.put("layout/lottery_his_tb_kj_item_0", com.example.obs.player.R.layout.lottery_his_tb_kj_item);
      sKeys.put("layout/lottery_his_thisbar_item_0", com.example.obs.player.R.layout.lottery_his_thisbar_item);
      sKeys.put("layout/lottery_his_treasure_expert_item_0", com.example.obs.player.R.layout.lottery_his_treasure_expert_item);
      sKeys.put("layout/lottery_his_xoc_dia_item_0", com.example.obs.player.R.layout.lottery_his_xoc_dia_item);
      sKeys.put("layout/lottery_his_yn_item_0", com.example.obs.player.R.layout.lottery_his_yn_item);
      sKeys.put("layout/lottery_his_yxx_item_0", com.example.obs.player.R.layout.lottery_his_yxx_item);
      sKeys.put("layout/lottery_last_issue_omwg_item_0", com.example.obs.player.R.layout.lottery_last_issue_omwg_item);
      sKeys.put("layout/owg_group_item_0", com.example.obs.player.R.layout.owg_group_item);
      sKeys.put("layout/panel_lhc_0", com.example.obs.player.R.layout.panel_lhc);
      sKeys.put("layout/panel_ssc_0", com.example.obs.player.R.layout.panel_ssc);
      sKeys.put("layout/player_game_order_item_0", com.example.obs.player.R.layout.player_game_order_item);
      sKeys.put("layout/player_game_select_item_0", com.example.obs.player.R.layout.player_game_select_item);
      sKeys.put("layout/player_gift_list_item_0", com.example.obs.player.R.layout.player_gift_list_item);
      sKeys.put("layout/player_pay_dialog_0", com.example.obs.player.R.layout.player_pay_dialog);
      sKeys.put("layout/poker_chip_item_0", com.example.obs.player.R.layout.poker_chip_item);
      sKeys.put("layout/prize_history_fragment_0", com.example.obs.player.R.layout.prize_history_fragment);
      sKeys.put("layout/prize_history_game_center_fragment_0", com.example.obs.player.R.layout.prize_history_game_center_fragment);
      sKeys.put("layout/prize_history_item_0", com.example.obs.player.R.layout.prize_history_item);
      sKeys.put("layout/product_2shu_list_item_0", com.example.obs.player.R.layout.product_2shu_list_item);
      // The v26 variant key, like the xhdpi one above, points to the same resource id as its
      // default key on the next line.
      sKeys.put("layout-v26/product_3shu_list_item_0", com.example.obs.player.R.layout.product_3shu_list_item);
      // Together with the v26 key above, this makes product_3shu_list_item one of the two layouts
      // with two entries, which accounts for 395 keys against 393 layouts.
      sKeys.put("layout/product_3shu_list_item_0", com.example.obs.player.R.layout.product_3shu_list_item);
      sKeys.put("layout/product_4shu_list_item_0", com.example.obs.player.R.layout.product_4shu_list_item);
      sKeys.put("layout/product_bdfs_list_item_0", com.example.obs.player.R.layout.product_bdfs_list_item);
      sKeys.put("layout/product_bdh3_list_item_0", com.example.obs.player.R.layout.product_bdh3_list_item);
      sKeys.put("layout/product_bdh4_list_item_0", com.example.obs.player.R.layout.product_bdh4_list_item);
      sKeys.put("layout/product_list_item_0", com.example.obs.player.R.layout.product_list_item);
      sKeys.put("layout/product_list_item2_0", com.example.obs.player.R.layout.product_list_item2);
      sKeys.put("layout/product_list_one_item_0", com.example.obs.player.R.layout.product_list_one_item);
      sKeys.put("layout/product_list_two_item_0", com.example.obs.player.R.layout.product_list_two_item);
      sKeys.put("layout/product_onemwingo_list_item_0", com.example.obs.player.R.layout.product_onemwingo_list_item);
      sKeys.put("layout/product_zx_list_item_0", com.example.obs.player.R.layout.product_zx_list_item);
      sKeys.put("layout/product_zx_title_item_0", com.example.obs.player.R.layout.product_zx_title_item);
      sKeys.put("layout/trend_chart_100_item_0", com.example.obs.player.R.layout.trend_chart_100_item);
      sKeys.put("layout/trend_chart_fragment_0", com.example.obs.player.R.layout.trend_chart_fragment);
      sKeys.put("layout/user_baccarat_black_jack_item_0", com.example.obs.player.R.layout.user_baccarat_black_jack_item);
      sKeys.put("layout/user_bank_select_item_0", com.example.obs.player.R.layout.user_bank_select_item);
      sKeys.put("layout/user_crash_item_0", com.example.obs.player.R.layout.user_crash_item);
      sKeys.put("layout/user_dragon_tiger_item_0", com.example.obs.player.R.layout.user_dragon_tiger_item);
      sKeys.put("layout/user_lotter_his_interactive_item_0", com.example.obs.player.R.layout.user_lotter_his_interactive_item);
      sKeys.put("layout/user_lottery_black_jack_item_0", com.example.obs.player.R.layout.user_lottery_black_jack_item);
      sKeys.put("layout/user_lottery_his_cf_item_0", com.example.obs.player.R.layout.user_lottery_his_cf_item);
      sKeys.put("layout/user_lottery_his_common_item_0", com.example.obs.player.R.layout.user_lottery_his_common_item);
      sKeys.put("layout/user_lottery_his_europ_roulette_0", com.example.obs.player.R.layout.user_lottery_his_europ_roulette);
      sKeys.put("layout/user_lottery_his_glo_ex_item_0", com.example.obs.player.R.layout.user_lottery_his_glo_ex_item);
      sKeys.put("layout/user_lottery_his_glo_item_0", com.example.obs.player.R.layout.user_lottery_his_glo_item);
      sKeys.put("layout/user_lottery_his_ing_item_0", com.example.obs.player.R.layout.user_lottery_his_ing_item);
      sKeys.put("layout/user_lottery_his_kl8_item_0", com.example.obs.player.R.layout.user_lottery_his_kl8_item);
      sKeys.put("layout/user_lottery_his_klsf1_item_0", com.example.obs.player.R.layout.user_lottery_his_klsf1_item);
      sKeys.put("layout/user_lottery_his_klsf2_item_0", com.example.obs.player.R.layout.user_lottery_his_klsf2_item);
      sKeys.put("layout/user_lottery_his_ks_item_0", com.example.obs.player.R.layout.user_lottery_his_ks_item);
      sKeys.put("layout/user_lottery_his_lhc_item_0", com.example.obs.player.R.layout.user_lottery_his_lhc_item);
      sKeys.put("layout/user_lottery_his_one_to_win_item_0", com.example.obs.player.R.layout.user_lottery_his_one_to_win_item);
      sKeys.put("layout/user_lottery_his_pcdd_item_0", com.example.obs.player.R.layout.user_lottery_his_pcdd_item);
      sKeys.put("layout/user_lottery_his_pinball_item_0", com.example.obs.player.R.layout.user_lottery_his_pinball_item);
      sKeys.put("layout/user_lottery_his_pks_item_0", com.example.obs.player.R.layout.user_lottery_his_pks_item);
      sKeys.put("layout/user_lottery_his_ssc_item_0", com.example.obs.player.R.layout.user_lottery_his_ssc_item);
      sKeys.put("layout/user_lottery_his_tb_item_0", com.example.obs.player.R.layout.user_lottery_his_tb_item);
      sKeys.put("layout/user_lottery_his_thisbar_item_0", com.example.obs.player.R.layout.user_lottery_his_thisbar_item);
      sKeys.put("layout/user_lottery_his_xoc_dia_item_0", com.example.obs.player.R.layout.user_lottery_his_xoc_dia_item);
      sKeys.put("layout/user_lottery_his_yn_item_0", com.example.obs.player.R.layout.user_lottery_his_yn_item);
      sKeys.put("layout/user_lottery_his_yn_official_item_0", com.example.obs.player.R.layout.user_lottery_his_yn_official_item);
      sKeys.put("layout/user_lottery_his_yn_tdj_item_0", com.example.obs.player.R.layout.user_lottery_his_yn_tdj_item);
      sKeys.put("layout/user_lottery_his_yxx_item_0", com.example.obs.player.R.layout.user_lottery_his_yxx_item);
      sKeys.put("layout/user_order_details_item_0", com.example.obs.player.R.layout.user_order_details_item);
      sKeys.put("layout/user_order_his_fragment_0", com.example.obs.player.R.layout.user_order_his_fragment);
      sKeys.put("layout/user_order_his_item_0", com.example.obs.player.R.layout.user_order_his_item);
      // The last key; with the map fully initialized, no further puts happen, and getLayoutId only
      // reads from it.
      sKeys.put("layout/view_my_reward_0", com.example.obs.player.R.layout.view_my_reward);
    }
  }

  /** Maps binding property ids to their property names. */
  private static class InnerBrLookup {
    /**
     * Capacity 53 matches the ids 0 to 52 put below; the table is built when convertBrIdToString
     * first accesses this nested class.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(53);

    static {
      // Id 0 is "_all"; it and the other 52 names are the only ids convertBrIdToString can answer,
      // every other id yields null.
      sKeys.put(0, "_all");
      // Ids increase with the names in alphabetical order, "_all" first since the underscore sorts
      // ahead of lower-case letters; lookups do not depend on that order.
      sKeys.put(1, "act");
      sKeys.put(2, "amountAvailable");
      sKeys.put(3, "betActivities");
      sKeys.put(4, "coinArriveLabel");
      sKeys.put(5, "coinsArriveNumber");
      sKeys.put(6, "config");
      sKeys.put(7, "countDownState");
      sKeys.put(8, "country");
      sKeys.put(9, "dialog");
      sKeys.put(10, "excess");
      sKeys.put(11, "exchangeRateDescription");
      sKeys.put(12, "icon");
      sKeys.put(13, "index");
      sKeys.put(14, "info");
      sKeys.put(15, "inputAmount");
      sKeys.put(16, "inputRangeHintText");
      sKeys.put(17, "ip");
      sKeys.put(18, "isShowBetSuffix");
      sKeys.put(19, "liveActivityModel");
      sKeys.put(20, "loginMode");
      // "m" at 21 precedes "methodNotAvailableTipsText" at 22 because a name that is a prefix of
      // another sorts first; the same holds for "v" (45) and the "verify" names that follow it.
      sKeys.put(21, "m");
      sKeys.put(22, "methodNotAvailableTipsText");
      sKeys.put(23, "model");
      sKeys.put(24, "name");
      sKeys.put(25, "onToWinLayout");
      sKeys.put(26, "promote");
      sKeys.put(27, "rechargeAgentNoticeText");
      sKeys.put(28, "rechargeBannerTips");
      sKeys.put(29, "rechargeRange");
      sKeys.put(30, "rechargeUnit");
      sKeys.put(31, "sendCodeContentText");
      sKeys.put(32, "sendCodeTitleText");
      sKeys.put(33, "showChangeOtherVerifyMethod");
      sKeys.put(34, "showEmailVerifyOption");
      sKeys.put(35, "showGetVerifyCodeUi");
      sKeys.put(36, "showInput");
      sKeys.put(37, "showPhoneVerifyOption");
      sKeys.put(38, "showRechargeBannerTips");
      sKeys.put(39, "showSelectVerifyMethodUi");
      sKeys.put(40, "showServiceUnavailableUi");
      sKeys.put(41, "showVerifyCodeInput");
      sKeys.put(42, "signModel");
      sKeys.put(43, "user");
      sKeys.put(44, "userInfo");
      // Short names such as "m" and "v" at 21 and 45 are stored as they stand; convertBrIdToString
      // returns them unchanged.
      sKeys.put(45, "v");
      sKeys.put(46, "verifyActionBigMarginStyle");
      sKeys.put(47, "verifyActionEnabled");
      sKeys.put(48, "verifyActionText");
      sKeys.put(49, "verifyCodeInputBackground");
      sKeys.put(50, "verifyInputText");
      sKeys.put(51, "viewModel");
      // 52 is the highest id; convertBrIdToString(52) returns "vm", and 53 or any negative id
      // returns null.
      sKeys.put(52, "vm");
    }
  }
}
