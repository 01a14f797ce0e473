/*
 * Declares the data-binding class for the settings screen layout. Public final fields expose each
 * bound view, and a single bindable variable holds the SettingActivity the layout binds to. The
 * static inflate and bind overloads all funnel into ViewDataBinding's inflateInternal or bind with
 * the activity_setting layout id, filling in DataBindingUtil's default component when none is
 * given. The concrete subclass that is returned implements setV to store the variable and schedule
 * a rebind.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;
import com.example.obs.player.ui.activity.mine.SettingActivity;
import com.example.obs.player.ui.widget.TitleBarView;

/**
 * Abstract so that the implementing subclass supplies setV and the binding logic; instances come
 * from the static factories rather than direct construction.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llLang;

  @NonNull
  public final LinearLayoutCompat llRegion;

  @NonNull
  public final ConstraintLayout llUseCurrency;

  @NonNull
  public final LinearLayoutCompat llVersion;

  @NonNull
  public final TextView nowLanguageText;

  @NonNull
  public final TextView nowRegionText;

  @NonNull
  public final TitleBarView title;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAppLockPwd;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyName;

  @NonNull
  public final TextView tvCurrencyTag;

  @NonNull
  public final TextView tvDatePatternPick;

  @NonNull
  public final TextView tvDigitalCurrency;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPayPwd;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Backing field for getV and setV; it stays null until setV is called, and the subclass reads it
   * when it rebinds click listeners.
   */
  @Bindable
  protected SettingActivity mV;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * local fields the superclass should track for this binding.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayoutCompat llLang, LinearLayoutCompat llRegion,
      ConstraintLayout llUseCurrency, LinearLayoutCompat llVersion, TextView nowLanguageText,
      TextView nowRegionText, TitleBarView title, TextView tvAbout, TextView tvAppLockPwd,
      TextView tvBank, TextView tvClean, TextView tvCurrency, TextView tvCurrencyName,
      TextView tvCurrencyTag, TextView tvDatePatternPick, TextView tvDigitalCurrency,
      TextView tvLogout, TextView tvPayPwd, TextView tvProfile, TextView tvPwd, TextView tvVersion,
      TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llLang = llLang;
    this.llRegion = llRegion;
    this.llUseCurrency = llUseCurrency;
    this.llVersion = llVersion;
    this.nowLanguageText = nowLanguageText;
    this.nowRegionText = nowRegionText;
    this.title = title;
    this.tvAbout = tvAbout;
    this.tvAppLockPwd = tvAppLockPwd;
    this.tvBank = tvBank;
    this.tvClean = tvClean;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyName = tvCurrencyName;
    this.tvCurrencyTag = tvCurrencyTag;
    this.tvDatePatternPick = tvDatePatternPick;
    this.tvDigitalCurrency = tvDigitalCurrency;
    this.tvLogout = tvLogout;
    this.tvPayPwd = tvPayPwd;
    this.tvProfile = tvProfile;
    this.tvPwd = tvPwd;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from activity_setting, casting the superclass
    // result to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null if none was
    // registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting into root and builds the binding in one step; attachToRoot decides
    // whether the new view is added to root.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @Nullable
  public SettingActivity getV() {
    // Returns null until setV has been called.
    return mV;
  }

  /**
   * Implemented by the subclass to store the activity, mark it dirty and request a rebind so the
   * click listeners are applied.
   */
  public abstract void setV(@Nullable SettingActivity V);
}
