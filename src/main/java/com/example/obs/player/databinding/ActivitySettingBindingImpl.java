/*
 * Implements the settings screen binding by collecting the layout's views into an indexed array,
 * keeping a bit set of pending changes, and applying them in executeBindings. Setting the activity
 * marks one bit and invalidateAll marks another, and both request a rebind. executeBindings then
 * takes and clears the flags under the lock. When either bit is set, it wires the activity as the
 * throttled click listener on fourteen views; it sets two localized texts only on a full
 * invalidation.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.obs.player.R;
import com.example.obs.player.component.databinding.ProjectDataBindingComponent;
import com.example.obs.player.ui.activity.mine.SettingActivity;
import com.example.obs.player.ui.widget.TitleBarView;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  /**
   * No included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have an id but no binding expression to their slots in the bindings
   * array (15 to 23); slots 0 to 14 are filled from views tagged for binding.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 15);
    sViewsWithIds.put(R.id.tvCurrencyTag, 16);
    sViewsWithIds.put(R.id.tvCurrencyName, 17);
    sViewsWithIds.put(R.id.tvCurrency, 18);
    sViewsWithIds.put(R.id.ivIcon, 19);
    sViewsWithIds.put(R.id.now_region_text, 20);
    sViewsWithIds.put(R.id.now_language_text, 21);
    sViewsWithIds.put(R.id.tvVersionName, 22);
    sViewsWithIds.put(R.id.tvVersion, 23);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  /**
   * Bit 0x1 means the activity variable changed and bit 0x2 means a full invalidation; the initial
   * -1 sets every bit until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 24 covers slots 0 through 23, the highest index used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes array slots in the superclass parameter order; for example, slot 19 becomes ivIcon
    // and slot 1 becomes tvProfile, so the indexes here and in sViewsWithIds must stay in step.
    super(bindingComponent, root, 0,
        (ImageView) bindings[19],
        (LinearLayoutCompat) bindings[9],
        (LinearLayoutCompat) bindings[8],
        (ConstraintLayout) bindings[7],
        (LinearLayoutCompat) bindings[12],
        (TextView) bindings[21],
        (TextView) bindings[20],
        (TitleBarView) bindings[15],
        (TextView) bindings[13],
        (TextView) bindings[4],
        (TextView) bindings[5],
        (TextView) bindings[11],
        (TextView) bindings[18],
        (TextView) bindings[17],
        (TextView) bindings[16],
        (TextView) bindings[10],
        (TextView) bindings[6],
        (TextView) bindings[14],
        (TextView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[23],
        (TextView) bindings[22]
        );
    // Clears the tags mapBindings used to find these views, so they don't remain on the view
    // objects.
    this.llLang.setTag(null);
    this.llRegion.setTag(null);
    this.llUseCurrency.setTag(null);
    this.llVersion.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAbout.setTag(null);
    this.tvAppLockPwd.setTag(null);
    this.tvBank.setTag(null);
    this.tvClean.setTag(null);
    this.tvDatePatternPick.setTag(null);
    this.tvDigitalCurrency.setTag(null);
    this.tvLogout.setTag(null);
    this.tvPayPwd.setTag(null);
    this.tvProfile.setTag(null);
    this.tvPwd.setTag(null);
    // Associates this binding with the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing; 0x2 alone still passes the 0x3 mask, so the listeners are
        // reapplied along with the texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 45 is the same variable id that setV reports through notifyPropertyChanged; any other id is
    // ignored and false is returned.
    if (45 == variableId) {
      setV((SettingActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setV(@Nullable SettingActivity V) {
    this.mV = V;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding's own property callbacks see that V changed, before the
    // rebind is scheduled.
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the superclass was given a local field count of 0, so no observable
    // fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a setV during binding sets bits that
    // trigger a later pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingActivity Activity = this.mV;

    // Example: after setV alone the flags are 0x1, so 0x1 & 0x3 is nonzero and the listeners are
    // set, while 0x1 & 0x2 is zero and the texts below are skipped.
    if ((dirtyFlags & 0x3L) != 0) {

        // Each view gets the activity as its listener; if setV was never called or was given null,
        // null is passed.
        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.llLang, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.llRegion, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.llUseCurrency, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.llVersion, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvAbout, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvAppLockPwd, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvBank, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvClean, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvDatePatternPick, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvDigitalCurrency, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvLogout, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvPayPwd, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvProfile, Activity);


        com.drake.engine.databinding.DataBindingComponent.setThrottleClickListener(this.tvPwd, Activity);
    }
    // The text keys are constants, so they only need setting on a full invalidation, not when the
    // activity changes.
    if ((dirtyFlags & 0x2L) != 0) {

        // Passes a resource-key string and a null third argument; the same pattern follows for the
        // logout text.
        ProjectDataBindingComponent.setLanguageText(this.tvAbout, "setting.about", null);


        ProjectDataBindingComponent.setLanguageText(this.tvLogout, "common.logout", null);
    }
  }
}
