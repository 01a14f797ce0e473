package com.example.obs.player;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps layout indices to binding implementations; this part covers indices 251 through 300. Every
 * successful lookup constructs a new binding for the given view, and nothing is cached between
 * calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Keys are the mapper's internal layout indices, not R.layout ids.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      android.view.View view, int layoutId, Object tag) {
    // Picks a binding by layout index, then checks the root view's tag. The tag has to match the
    // whole string, including the folder prefix and the "_0" suffix. Each check calls equals on
    // the literal, so a null tag causes no NullPointerException. It fails the check and reaches
    // the throw, with the message ending "Received: null".
    switch(layoutId) {
      case 251: {
        // Each case has the same shape: one expected tag, one binding class, and a throw if the
        // tag differs. The index, tag string, message text and class name must stay in step. A
        // mismatched tag makes every inflation of that layout throw.
        if ("layout/item_home_hot_game_list_0".equals(tag)) {
          // Lowest index handled in this method. Any index below this one gets null, whatever the
          // tag says.
          return new com.example.obs.player.databinding.ItemHomeHotGameListBindingImpl(component, view);
        }
        // The message names the layout without its folder or suffix and appends the tag actually
        // found. For example, a tag of "layout/item_home_hot_live_list_0" here gives "The tag for
        // item_home_hot_game_list is invalid. Received: layout/item_home_hot_live_list_0".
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
      // The same index maps to two binding classes, chosen by which resource folder the view came
      // from. The xhdpi variant's tag starts with "layout-xhdpi/" and the default's with
      // "layout/". The tags are compared exactly, so the order of these two checks does not change
      // the result. A view whose tag names any other folder falls through to the exception below.
      case 299: {
        // The xhdpi class is a separate implementation from LayoutLiveRoomBindingImpl. A view
        // tagged from the xhdpi folder must get this class, not the default one.
        if ("layout-xhdpi/layout_live_room_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutLiveRoomBindingXhdpiImpl(component, view);
        }
        // Reached only if the tag is not the xhdpi one. A null tag fails both checks here too and
        // goes to the throw.
        if ("layout/layout_live_room_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutLiveRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_room is invalid. Received: " + tag);
      }
      case 300: {
        // Highest index handled in this method. Any index above this one gets null from the
        // method, even if the tag names a known layout.
        if ("layout/layout_one_to_win_0".equals(tag)) {
          return new com.example.obs.player.databinding.LayoutOneToWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_one_to_win is invalid. Received: " + tag);
      }
    }
    // Indices outside 251–300 return null instead of throwing, so null means "not handled here". A
    // handled index with a wrong tag always throws instead.
    return null;
  }

}
