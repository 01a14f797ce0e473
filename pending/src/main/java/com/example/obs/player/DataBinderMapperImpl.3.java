package com.example.obs.player;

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

/**
 * Data binder mapper: maps internal layout ids and layout tags to the
 * matching generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout from its internal id and the view's tag. There are three
   * possible outcomes. For a known id whose tag matches, it returns a new binding. For a known id
   * with any other tag, it throws IllegalArgumentException. For an id with no case, it returns
   * null. The component is passed through unchecked to the binding constructor. A fresh binding is
   * created on every call, and nothing is cached here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The ids run from 1 to 50 with no gaps, in alphabetical order of the layout names, from
    // activity_activities up to activity_phone_region. Zero, negative values and anything above 50
    // match no case and reach the final return. Each id is bound to one tag string and one binding
    // class. To add, remove or reorder a layout, all three must change together, or an id will
    // build the wrong class or reject a valid tag.
    switch(localizedLayoutId) {
      // Every case follows the same pattern. It compares the tag with one exact literal, and on a
      // match it returns that layout's binding. Otherwise it throws, and the message names the
      // layout the id was expected to belong to. A case never falls through to the next one,
      // because both of its branches leave the method.
      case 1: {
        // The literal is the receiver of equals. A null tag therefore compares false and ends in
        // the exception, with "Received: null" in the message, rather than a NullPointerException.
        // A tag of another type, such as an Integer, also compares false. The match is exact and
        // case-sensitive, so "layout/activity_activities_0" matches but
        // "layout/activity_activities" or "layout/Activity_activities_0" does not.
        if ("layout/activity_activities_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityActivitiesBindingImpl(component, view);
        }
        // An id that is in range but carries the wrong tag is treated as a hard error, not a soft
        // miss. This differs from an unknown id, which returns null. The message includes the
        // layout name and the received tag so the mismatched view can be found, for example "The
        // tag for activity_activities is invalid. Received: layout/activity_main_0".
        throw new IllegalArgumentException("The tag for activity_activities is invalid. Received: " + tag);
      }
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
      // Ids 16 and 17 have layout names that differ only by "dcwithdraw" versus
      // "dcwithdrawal_confirm". Each tag must match its own case exactly. A view tagged for one
      // and looked up under the other's id will throw.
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
      // Ids 28 and 29 both end in "main", and ids 30 and 31 both start with "game_order". Their
      // tags are still distinct literals, and one id never accepts the other's tag.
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
      // Ids 40 and 41 differ only by the "_new" suffix. "layout/activity_live_region_list_0" is
      // accepted only by case 40, and "layout/activity_live_region_list_new_0" only by case 41.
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
      case 42: {
        if ("layout/activity_login_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_login_or_register_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityLoginOrRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_or_register is invalid. Received: " + tag);
      }
      // Id 44 maps activity_main to ActivityMainBindingImpl. This is separate from
      // activity_game_main (28) and activity_game_omwg_main (29), which share the "main" ending
      // but have their own ids and classes.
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
      // Id 50 is the highest id handled in this switch. Any larger id falls out and returns null,
      // so a layout appended after this one needs its own case here to be built.
      case 50: {
        if ("layout/activity_phone_region_0".equals(tag)) {
          return new com.example.obs.player.databinding.ActivityPhoneRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_region is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matched no case, because every case either returns or throws. A
    // null result means "not handled here", which is different from the exception thrown for a bad
    // tag. Callers must check for null before using the binding.
    return null;
  }
}
