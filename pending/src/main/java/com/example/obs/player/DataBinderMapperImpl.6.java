package com.example.obs.player;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id and the root view's tag to the binding class for that layout, covering ids
   * 151 through 200. The view must already be inflated from the matching layout, because each
   * binding constructor is handed that view as it is. Any id outside 151 to 200 falls through the
   * switch and yields null, so callers have to treat null as "this method does not handle the id"
   * rather than as a failed bind.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with exactly one tag string and one binding class. If an id is
    // changed, the tag and class in that case must move with it. Otherwise a valid view reaches
    // the wrong case and fails the tag check with an exception.
    switch (internalId) {
          case  151: {
            // The literal is on the left of equals, so a view with no tag gives false here and
            // reaches the throw instead of a NullPointerException. The tag must match the whole
            // string exactly, including the "layout/" prefix and the "_0" suffix. For example,
            // "layout/dialog_player_game_select" without "_0" is rejected.
            if ("layout/dialog_player_game_select_0".equals(tag)) {
              return new DialogPlayerGameSelectBindingImpl(component, view);
            }
            // A wrong tag throws rather than returning null. That keeps a tag mismatch distinct
            // from an id this method does not cover. The message includes the received tag, which
            // prints as "null" when the view carries none.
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
            // The tag spells "recycl" as it stands in the layout name. Correcting the spelling
            // here alone would make every view from that layout fail the check.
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
          case  160: {
            // This plain dialog_tip case is separate from the numbered ones that follow. A view
            // tagged "layout/dialog_tip2_0" never matches here, because the comparison is exact
            // and not a prefix test.
            if ("layout/dialog_tip_0".equals(tag)) {
              return new DialogTipBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
          }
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
          case  173: {
            // This case uses the "dlg_" prefix rather than "dialog_". The tag must keep that
            // prefix to match the layout's own name.
            if ("layout/dlg_register_protocol_0".equals(tag)) {
              return new DlgRegisterProtocolBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dlg_register_protocol is invalid. Received: " + tag);
          }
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
            // This case uses the "frg_" prefix rather than "fragment_". As with the other cases,
            // the tag text has to follow the layout name exactly.
            if ("layout/frg_webview_0".equals(tag)) {
              return new FrgWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frg_webview is invalid. Received: " + tag);
          }
          case  200: {
            if ("layout/game_base_fragment_0".equals(tag)) {
              return new GameBaseFragmentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for game_base_fragment is invalid. Received: " + tag);
          }
    }
    // Reached only for ids with no case above. Every listed id either returns a binding or throws,
    // so null here always means "id not covered" and never "bad tag".
    return null;
  }

}
