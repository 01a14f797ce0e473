package com.example.obs.player;

import android.util.SparseIntArray;
import androidx.databinding.k_2;

/**
 * Holds a static lookup table that maps each layout resource ID to an internal index.
 */
public class DataBinderMapperImpl extends k_2 {

  /**
   * The initial capacity of 393 is exactly the number of put calls below (indices 1 through 393),
   * so the backing arrays never need to grow while the table is filled. If more entries are added,
   * SparseIntArray grows by itself instead of failing. Still, keeping this number equal to the
   * entry count avoids a reallocation during class initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(393);

  static {
    // Indices are assigned by one running counter. It starts at 1 and rises by exactly 1 per line,
    // in alphabetical order of the layout name. Each value is unique, and the set has no gaps
    // between 1 and 393.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_main, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_modify_user_info, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_more_details, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_new_set_password, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_notification, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_notification_detail, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_phone_region, 50);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_withdraw, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_withdraw_result, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_withdrawal_finally_confirm, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_withdrawal_list, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.activity_you_qian, 83);
    // The activity_ entries end at 83. The counter carries on through the layouts with other
    // prefixes without restarting. Each prefix group therefore starts wherever the previous one
    // stopped, for example banner_item_sales at 84.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.banner_item_sales, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.bet_record_fragment, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.bet_record_item, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.cockfighting_win_num, 87);
    // The dialog_ group starts at 88 and runs to 172, still in alphabetical order. Names with
    // trailing digits, such as dialog_code_input3 at 98 or dialog_tip7 at 163, sort as plain text.
    // The digit in a name has no relation to the index it gets.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_common, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_confirm, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_confirm_recharge, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_conversion, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_cpf_select, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_cpf_select_item, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_currency_select, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_custom_poker_chip, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_danmu_setting, 108);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_one_m_win_go_game, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_one_m_wingo, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_operation_menu, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_player_game_order, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_player_game_select, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_poker_chip_select, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_poker_chip_select_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_promotion, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_recycl_all, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_red_packet, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_register_tip, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_remind_follow, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.dialog_reward, 159);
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
    // dlg_register_protocol sorts after every dialog_ name because "dl" follows "di". That is why
    // it takes 173, directly before the fragment_ group that begins at 174.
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
    // The numeric suffixes in these names are not indices. include_red_packet_03 maps to 210, and
    // the six red-packet includes take 210 through 215 in suffix order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_toylist, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_user_center, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.fragment_user_focus, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.frg_webview, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.game_base_fragment, 200);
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
    // The item_ group runs from 216 to 292. It is the largest block, so an insertion near its
    // start shifts many later indices.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_exchange_game, 231);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.item_home_hot_game, 250);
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
    // Numbering continues through the layout_, list_, live_, lmp_ and load_ prefixes. There is no
    // reserved range per prefix, so a new prefix can only be slotted in by renumbering everything
    // that sorts after it.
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
    // lottery_big_his_lhc_item sorts before the lottery_his_ names because "b" precedes "h". That
    // gives it 311, ahead of lottery_his_bjkl8_item at 312.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_engine_toolbar, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_game_center_empty, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_live_room, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.layout_one_to_win, 300);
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
    // The 100 in trend_chart_100_item is part of the layout name only. Its index is 359, fixed by
    // its alphabetical position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.prize_history_item, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_2shu_list_item, 346);
    // The user_ group runs from 361 to 392. Its entries follow plain text order, so for example
    // user_lottery_his_klsf1_item (374) comes before user_lottery_his_klsf2_item (375), and
    // user_lottery_his_yn_item (386) comes before its _official and _tdj variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_3shu_list_item, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_4shu_list_item, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_bdfs_list_item, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.product_bdh3_list_item, 350);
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
    // This last entry takes 393, the highest index, which equals the capacity passed to the
    // SparseIntArray constructor. A layout that sorts after view_my_reward would take 394. The
    // capacity above should then be raised to match the new count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.obs.player.R.layout.view_my_reward, 393);
  }

}
