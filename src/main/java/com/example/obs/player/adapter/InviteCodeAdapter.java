/*
 * Binds each invite-code statistics row: every row gets its own tab strip built from the five
 * shared time-range titles, shows the tab saved on its data item, fills the count fields, and
 * opens the poster screen when its poster view is tapped. The title list is built once in the
 * constructor and reused by every row. Tab clicks go straight to the listener given to
 * setOnselectListener, so it needs to be set before a tab can be clicked.
 */
package com.example.obs.player.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.drake.engine.base.ContextProvider;
import com.example.obs.player.R;
import com.example.obs.player.base.BaseBindingViewHolder;
import com.example.obs.player.base.BaseQuickBindingAdapter;
import com.example.obs.player.databinding.ItemInvitecodeBinding;
import com.example.obs.player.model.referral.AllInviteCodeData;
import com.example.obs.player.ui.activity.mine.promot.PosterActivity;
import com.example.obs.player.ui.widget.ScaleTransitionPagerTitleView;
import com.example.obs.player.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class InviteCodeAdapter extends BaseQuickBindingAdapter<AllInviteCodeData, ItemInvitecodeBinding> {
    /**
     * Order fixes the tab indexes: 0 today, 1 yesterday, 2 week, 3 month, 4 threeMonths; a row's
     * saved select index and the index handed to the listener both point into this list.
     */
    List<IndicatorConfig> mTitleList;
    OnSelectListener selectListener;

    public InviteCodeAdapter() {
        super(R.layout.item_invitecode);
        mTitleList = new ArrayList<>();
        // The title is the localized text looked up by key, while the type is a fixed identifier
        // that stays the same whatever the language.
        mTitleList.add(new IndicatorConfig(getStringResource("common.today"), "today"));
        mTitleList.add(new IndicatorConfig(getStringResource("common.yesterday"), "yesterday"));
        mTitleList.add(new IndicatorConfig(getStringResource("common.week"), "week"));
        mTitleList.add(new IndicatorConfig(getStringResource("common.month"), "month"));
        mTitleList.add(new IndicatorConfig(getStringResource("common.three.months"), "threeMonths"));
    }

    public String getStringResource(String res) {
        return ResourceUtils.getString(res);
    }

    public void setOnselectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    @Override
    protected void onConvert(BaseBindingViewHolder<ItemInvitecodeBinding> helper, AllInviteCodeData item, ItemInvitecodeBinding binding) {

        // A new navigator is made on every bind, so a recycled row never keeps tab views or click
        // handlers from the item it showed before.
        CommonNavigator navigator = new CommonNavigator(mContext);
        // Adjust mode makes the titles share the strip's width instead of scrolling.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // An empty or null list yields no tabs rather than failing.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode keeps the underline at the fixed 20dp width below instead of matching
                // the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 8.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#f3b400"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(context);
                // The navigator calls this once per index from 0 to getCount() minus one, so the
                // lookup stays in range.
                title.setText(mTitleList.get(index).getTitle());
                title.setTextSize(14);
                title.setSingleLine(false);
                title.setPadding(0,0,0,0);
                title.setNormalColor(Color.parseColor("#999999"));
                title.setSelectedColor(Color.parseColor("#f3b400"));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // The adapter position is read when the click happens, not at bind time. The
                // indicator is not moved here; it shows another tab only when the row is bound
                // again with a changed select index.
                title.setOnClickListener(v -> {
                    selectListener.onSelect(helper.getAdapterPosition(),index,item,mTitleList.get(index));
                });
                return title;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Moves the indicator straight to the item's saved index; onPageScrolled(..., 0, 0) then fixes the
        // scroll offset at zero so a recycled row shows that tab without animating from a previous
        // position.
        binding.magicIndicator.onPageSelected(item.getSelectIndex());
        binding.magicIndicator.onPageScrolled(item.getSelectIndex(), 0, 0);

        // The download count is turned into text by joining it with an empty string, while the
        // other counts use String.valueOf; the retention rate is shown as the item gives it.
        binding.tvDownload.setText(item.getDownloadNum()+"");
        binding.tvInstall.setText(String.valueOf(item.getInstallNum()));
        binding.tvSigh.setText(String.valueOf(item.getRegisterNum()));
        binding.tvRentention.setText(String.valueOf(item.getRetentionNum()));
        binding.tvRententionRate.setText(item.getRetentionRate());
        binding.tvRecharge.setText(String.valueOf(item.getRechargeNum()));
        binding.tvInvitecode.setText(item.getInviteCode());
        binding.textView100.setOnClickListener(v -> {
            // When no current context is available the tap does nothing.
            Context context = ContextProvider.current();
            if (context != null){
                Bundle bundle = new Bundle();
                // The row's invite code goes to the poster screen under the "inviteCode" extra
                // key.
                bundle.putString("inviteCode",item.getInviteCode());
                Intent intent = new Intent(context,PosterActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Immutable pair of a shown title and its range type, handed back to the listener with each
     * tab click.
     */
    public static class IndicatorConfig {
        private final String title;
        private final String type;

        public IndicatorConfig(String title, String type) {
            this.title = title;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Gets the row position, the tapped tab index, that row's data item and the tab's config.
     */
    public interface OnSelectListener {
        void onSelect(int selectPosition,int pointPosition,AllInviteCodeData item, IndicatorConfig config);
    }
}
