package com.example.obs.player;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * This mapper answers data binding lookups from a layout key to its generated layout id. The key
 * table lives in a nested static class, so it is built the first time that class is used rather
 * than when DataBinderMapperImpl itself is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource keys (folder, layout name and variant index) to layout resource ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity, 395, equals the number of puts in the block below. HashMap rounds it up to a
     * 512-slot table, and with the default load factor of 0.75 its resize threshold is 384.
     * Inserting all 395 entries therefore passes that threshold and rehashes the table once, into
     * 1024 slots. Adding or removing entries changes these numbers, not lookup results. The map is
     * a plain HashMap, so its reads rely on the class-initialization guarantee described at the
     * first put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(395);

    static {
      // Every key follows the same form: the resource folder, a slash, the layout file name, then
      // an underscore and the variant index, for example "layout/activity_login_0". A lookup must
      // build exactly this string, because a different folder or index is a different key. Every
      // key in this table ends in "_0". All entries are added inside this static block, which the
      // JVM runs once, during initialization of InnerLayoutIdLookup. That initialization finishes
      // before any thread can read sKeys, so readers see the full map. Calling put with a key
      // already present replaces the earlier value, so each key must occur only once, although two
      // keys may share an id. Each value is a compile-time reference to a generated R.layout
      // field. Deleting or renaming a layout file without updating its entry therefore stops the
      // build instead of failing at runtime.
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
      sKeys.put("layout/activity_phone_region_0", com.example.obs.player.R.layout.activity_phone_region);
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
      // The variant index is always the last underscore segment. Here the layout name is
      // "include_red_packet_03" and the index is the final "_0", so the "_03" through "_08"
      // suffixes in this run are part of six separate layout names.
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
      // The xhdpi-qualified file and the default file of layout_live_room share one id. Android
      // gives every qualifier variant of a layout the same R.layout id, so only the key records
      // which folder the binding came from. Both entries are needed, because a lookup built from
      // "layout-xhdpi/..." does not match the plain "layout/..." key. Keeping the qualified key
      // directly above its default key makes the pair easy to spot when editing.
      sKeys.put("layout-xhdpi/layout_live_room_0", com.example.obs.player.R.layout.layout_live_room);
      sKeys.put("layout/layout_live_room_0", com.example.obs.player.R.layout.layout_live_room);
      sKeys.put("layout/layout_one_to_win_0", com.example.obs.player.R.layout.layout_one_to_win);
      // Same parsing rule: the name is "layout_setting_item_view_1" and the index is the trailing
      // "0". The "_1" belongs to the file name and is not a second variant of
      // layout_setting_item_view.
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
      // lottery_his_pks_item and lottery_his_pks_item2 are two distinct layout files with two
      // distinct ids. The trailing "2" is part of the name, and both keys still carry index 0.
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
      // Same pattern as layout_live_room: the layout-v26 variant, which Android picks on API level
      // 26 and above, and the default file below both resolve to R.layout.product_3shu_list_item.
      // Each folder still needs its own key. Removing either entry breaks lookups that arrive with
      // that folder prefix, even though the id is the same.
      sKeys.put("layout-v26/product_3shu_list_item_0", com.example.obs.player.R.layout.product_3shu_list_item);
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
      // This is the 395th and last put, matching the capacity passed to the map. Entries run in
      // alphabetical order of layout name. HashMap ignores insertion order, so the sorting only
      // helps when locating an entry by hand.
      sKeys.put("layout/view_my_reward_0", com.example.obs.player.R.layout.view_my_reward);
    }
  }
}
