/*
 * Connects a live-room screen's views to a PlayerViewModel and keeps a few of them up to date. The
 * public constructor resolves 178 view slots from the inflated tree and hands most of them to the
 * base binding. It then marks everything dirty, so the first pass applies localized labels, the
 * anchor's avatar and nickname, and the treasure box's visibility. Setting the view model, or a
 * change in either of its two observed LiveData sources, ORs a bit into mDirtyFlags under
 * synchronized(this) and schedules a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed.
 */
package com.example.obs.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.obs.player.R;

/**
 * Keeps five unnamed TextViews and the dirty bits itself; the remaining views and mViewModel are
 * fields of the base binding it extends.
 */
public class LayoutLiveRoomBindingXhdpiImpl extends LayoutLiveRoomBinding  {

    /**
     * No other layouts are included, so mapBindings has no included-binding slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array that mapBindings fills, covering slots 17 to
     * 177. Slots 0 to 16 are absent here because they are found through binding tags the layout
     * puts on views that take expressions. That is why exactly seventeen views get setTag(null) in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read afterwards, so every instance shares
        // the same id-to-slot table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_container, 17);
        sViewsWithIds.put(R.id.web_trend, 18);
        sViewsWithIds.put(R.id.video_player, 19);
        sViewsWithIds.put(R.id.img_cover_pk, 20);
        sViewsWithIds.put(R.id.video_player2, 21);
        sViewsWithIds.put(R.id.tv_zego_texture, 22);
        sViewsWithIds.put(R.id.llPkBg, 23);
        sViewsWithIds.put(R.id.ivPkLeftBg, 24);
        sViewsWithIds.put(R.id.ivPkRightBg, 25);
        sViewsWithIds.put(R.id.ll_other_anchor_name_container, 26);
        sViewsWithIds.put(R.id.iv_other_icon, 27);
        sViewsWithIds.put(R.id.tv_other_name, 28);
        sViewsWithIds.put(R.id.iv_other_anchor_flow, 29);
        sViewsWithIds.put(R.id.iv_other_voice, 30);
        sViewsWithIds.put(R.id.tv_pk_bar_red_text, 31);
        sViewsWithIds.put(R.id.rv_other_gift, 32);
        sViewsWithIds.put(R.id.barrier_middle_video, 33);
        sViewsWithIds.put(R.id.tv_pk_bar_red, 34);
        sViewsWithIds.put(R.id.tv_pk_bar_blue, 35);
        sViewsWithIds.put(R.id.tv_pk_bar_blue_text, 36);
        sViewsWithIds.put(R.id.tv_pk_in_top_title, 37);
        sViewsWithIds.put(R.id.svga_pk_bar_running, 38);
        sViewsWithIds.put(R.id.tv_pk_in_red_result, 39);
        sViewsWithIds.put(R.id.barrier_pk_result, 40);
        sViewsWithIds.put(R.id.tv_pk_in_blue_result, 41);
        sViewsWithIds.put(R.id.cl_seat_user_container, 42);
        sViewsWithIds.put(R.id.barrier_middle, 43);
        sViewsWithIds.put(R.id.v_red_vs_banner, 44);
        sViewsWithIds.put(R.id.iv_seat_red1, 45);
        sViewsWithIds.put(R.id.iv_seat_red2, 46);
        sViewsWithIds.put(R.id.iv_seat_red3, 47);
        sViewsWithIds.put(R.id.iv_seat_red4, 48);
        sViewsWithIds.put(R.id.iv_seat_red5, 49);
        sViewsWithIds.put(R.id.v_blue_vs_banner, 50);
        sViewsWithIds.put(R.id.iv_seat_blue1, 51);
        sViewsWithIds.put(R.id.iv_seat_blue2, 52);
        sViewsWithIds.put(R.id.iv_seat_blue3, 53);
        sViewsWithIds.put(R.id.iv_seat_blue4, 54);
        sViewsWithIds.put(R.id.iv_seat_blue5, 55);
        sViewsWithIds.put(R.id.ic_vs, 56);
        sViewsWithIds.put(R.id.img_cover, 57);
        sViewsWithIds.put(R.id.imgCoverSmall, 58);
        sViewsWithIds.put(R.id.constlayout, 59);
        sViewsWithIds.put(R.id.view2, 60);
        sViewsWithIds.put(R.id.head_content, 61);
        sViewsWithIds.put(R.id.user_num, 62);
        sViewsWithIds.put(R.id.btnFollow, 63);
        sViewsWithIds.put(R.id.svga_player, 64);
        sViewsWithIds.put(R.id.player_layout, 65);
        sViewsWithIds.put(R.id.ivMoney, 66);
        sViewsWithIds.put(R.id.player_time, 67);
        sViewsWithIds.put(R.id.user_list, 68);
        sViewsWithIds.put(R.id.close, 69);
        sViewsWithIds.put(R.id.pay_linearLayout, 70);
        sViewsWithIds.put(R.id.toubu, 71);
        sViewsWithIds.put(R.id.pay_money, 72);
        sViewsWithIds.put(R.id.imgToy, 73);
        sViewsWithIds.put(R.id.toyQueueView, 74);
        sViewsWithIds.put(R.id.lottery_number, 75);
        sViewsWithIds.put(R.id.count_view, 76);
        sViewsWithIds.put(R.id.cockFightingView, 77);
        sViewsWithIds.put(R.id.room_id, 78);
        sViewsWithIds.put(R.id.marquee_notice, 79);
        sViewsWithIds.put(R.id.net_weak_tips, 80);
        sViewsWithIds.put(R.id.animateBroadcast, 81);
        sViewsWithIds.put(R.id.live_gift_recycler, 82);
        sViewsWithIds.put(R.id.reward_recyclerView, 83);
        sViewsWithIds.put(R.id.rv_sales, 84);
        sViewsWithIds.put(R.id.enter_my_win, 85);
        sViewsWithIds.put(R.id.danmu_recycler, 86);
        sViewsWithIds.put(R.id.unread_count, 87);
        sViewsWithIds.put(R.id.heartViewGroup, 88);
        sViewsWithIds.put(R.id.preview_mask, 89);
        sViewsWithIds.put(R.id.loading_layout, 90);
        sViewsWithIds.put(R.id.loading_img, 91);
        sViewsWithIds.put(R.id.leave_layout, 92);
        sViewsWithIds.put(R.id.leave_img, 93);
        sViewsWithIds.put(R.id.message_bt, 94);
        sViewsWithIds.put(R.id.gift_bt, 95);
        sViewsWithIds.put(R.id.game_bt, 96);
        sViewsWithIds.put(R.id.his_select, 97);
        sViewsWithIds.put(R.id.rlNotice, 98);
        sViewsWithIds.put(R.id.ivNotification, 99);
        sViewsWithIds.put(R.id.ivUnreadMsg, 100);
        sViewsWithIds.put(R.id.fl_share_gift, 101);
        sViewsWithIds.put(R.id.share, 102);
        sViewsWithIds.put(R.id.share_gift, 103);
        sViewsWithIds.put(R.id.back_video, 104);
        sViewsWithIds.put(R.id.iv_share_gift_tip, 105);
        sViewsWithIds.put(R.id.svga_vip, 106);
        sViewsWithIds.put(R.id.svga_enter, 107);
        sViewsWithIds.put(R.id.svga_id, 108);
        sViewsWithIds.put(R.id.onToWinLayout, 109);
        sViewsWithIds.put(R.id.clUpgradeVip, 110);
        sViewsWithIds.put(R.id.ivGoChangeQuality, 111);
        sViewsWithIds.put(R.id.tvGoChangeQualityTips, 112);
        sViewsWithIds.put(R.id.btClose, 113);
        sViewsWithIds.put(R.id.ivClose, 114);
        sViewsWithIds.put(R.id.clUnLoginPreview, 115);
        sViewsWithIds.put(R.id.tvQuality, 116);
        sViewsWithIds.put(R.id.clChangeQualityRate, 117);
        sViewsWithIds.put(R.id.tvChangeQualityRate, 118);
        sViewsWithIds.put(R.id.clQualityChangeSuccessTips, 119);
        sViewsWithIds.put(R.id.ivSuccess, 120);
        sViewsWithIds.put(R.id.tvCountDownTimer, 121);
        sViewsWithIds.put(R.id.ll_offline, 122);
        sViewsWithIds.put(R.id.svgaRedPacket, 123);
        sViewsWithIds.put(R.id.rootview, 124);
        sViewsWithIds.put(R.id.open_red_packet, 125);
        sViewsWithIds.put(R.id.ok_red_packet, 126);
        sViewsWithIds.put(R.id.tvBackRoom, 127);
        sViewsWithIds.put(R.id.svga_pk_effect, 128);
        sViewsWithIds.put(R.id.ll_lianmai_user_container, 129);
        sViewsWithIds.put(R.id.cl_lianmai_user1_container, 130);
        sViewsWithIds.put(R.id.iv_lianmai_user1_icon, 131);
        sViewsWithIds.put(R.id.tv_lianmai_user1_name, 132);
        sViewsWithIds.put(R.id.tv_lianmai_user1_status, 133);
        sViewsWithIds.put(R.id.iv_lianmai1_gift_img, 134);
        sViewsWithIds.put(R.id.ll_lianmai1_gift, 135);
        sViewsWithIds.put(R.id.tv_lianmai1_gift_multi, 136);
        sViewsWithIds.put(R.id.tv_lianmai1_gift_count, 137);
        sViewsWithIds.put(R.id.cl_lianmai_user2_container, 138);
        sViewsWithIds.put(R.id.iv_lianmai_user2_icon, 139);
        sViewsWithIds.put(R.id.tv_lianmai_user2_name, 140);
        sViewsWithIds.put(R.id.tv_lianmai_user2_status, 141);
        sViewsWithIds.put(R.id.iv_lianmai2_gift_img, 142);
        sViewsWithIds.put(R.id.ll_lianmai2_gift, 143);
        sViewsWithIds.put(R.id.tv_lianmai2_gift_multi, 144);
        sViewsWithIds.put(R.id.tv_lianmai2_gift_count, 145);
        sViewsWithIds.put(R.id.cl_lianmai_user3_container, 146);
        sViewsWithIds.put(R.id.iv_lianmai_user3_icon, 147);
        sViewsWithIds.put(R.id.tv_lianmai_user3_name, 148);
        sViewsWithIds.put(R.id.tv_lianmai_user3_status, 149);
        sViewsWithIds.put(R.id.iv_lianmai3_gift_img, 150);
        sViewsWithIds.put(R.id.ll_lianmai3_gift, 151);
        sViewsWithIds.put(R.id.tv_lianmai3_gift_multi, 152);
        sViewsWithIds.put(R.id.tv_lianmai3_gift_count, 153);
        sViewsWithIds.put(R.id.cl_lianmai_user4_container, 154);
        sViewsWithIds.put(R.id.iv_lianmai_user4_icon, 155);
        sViewsWithIds.put(R.id.tv_lianmai_user4_name, 156);
        sViewsWithIds.put(R.id.tv_lianmai_user4_status, 157);
        sViewsWithIds.put(R.id.iv_lianmai4_gift_img, 158);
        sViewsWithIds.put(R.id.ll_lianmai4_gift, 159);
        sViewsWithIds.put(R.id.tv_lianmai4_gift_multi, 160);
        sViewsWithIds.put(R.id.tv_lianmai4_gift_count, 161);
        sViewsWithIds.put(R.id.tv_lianmai_add, 162);
        sViewsWithIds.put(R.id.v_lianmai_container_layer, 163);
        sViewsWithIds.put(R.id.cl_seat_user_container_layer, 164);
        sViewsWithIds.put(R.id.iv_seat_red1_layer, 165);
        sViewsWithIds.put(R.id.iv_seat_red2_layer, 166);
        sViewsWithIds.put(R.id.iv_seat_red3_layer, 167);
        sViewsWithIds.put(R.id.iv_seat_red4_layer, 168);
        sViewsWithIds.put(R.id.iv_seat_red5_layer, 169);
        sViewsWithIds.put(R.id.iv_seat_blue1_layer, 170);
        sViewsWithIds.put(R.id.iv_seat_blue2_layer, 171);
        sViewsWithIds.put(R.id.iv_seat_blue3_layer, 172);
        sViewsWithIds.put(R.id.iv_seat_blue4_layer, 173);
        sViewsWithIds.put(R.id.iv_seat_blue5_layer, 174);
        sViewsWithIds.put(R.id.ic_vs_layer, 175);
        sViewsWithIds.put(R.id.rv_lianmai_gift_layer, 176);
        sViewsWithIds.put(R.id.iv_other_voice_layer, 177);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Together with mboundView13, these fields hold views that take an expression but have no id,
     * so the base binding has no field for them. Each one only ever receives a localized label on
     * a full invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root into a 178-slot array, placing id'd views by
     * sViewsWithIds and tagged views by their tag index. The private constructor then takes that
     * array.
     */
    public LayoutLiveRoomBindingXhdpiImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 178 is one more than the highest slot used, 177, so every index in
        // sViewsWithIds fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 178, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base is the number of observed slots, and it matches the two
     * localFieldId cases in onFieldChange. The casts follow the order in which the base
     * constructor takes its view parameters, so reordering any argument would hand a field the
     * wrong view. A slot that mapBindings did not fill reaches the base as null.
     */
    private LayoutLiveRoomBindingXhdpiImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.opensource.svgaplayer.SVGAImageView) bindings[81]
            , (android.widget.ImageView) bindings[104]
            , (androidx.constraintlayout.widget.Barrier) bindings[43]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (android.view.View) bindings[113]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[63]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[138]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[146]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[154]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[164]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (android.widget.ImageView) bindings[69]
            , (com.example.obs.player.ui.widget.custom.CountView) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (com.example.obs.player.ui.widget.custom.CountView) bindings[76]
            , (com.example.obs.player.ui.widget.FadingEdgeTopRecyclerView) bindings[86]
            , (com.example.obs.player.ui.widget.custom.MyRewardView) bindings[85]
            , (android.widget.FrameLayout) bindings[101]
            , (android.widget.ImageView) bindings[96]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[95]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageView) bindings[1]
            , (com.example.obs.player.ui.widget.custom.HeartViewGroup) bindings[88]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[56]
            , (android.view.View) bindings[175]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[142]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.ImageView) bindings[158]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[139]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[155]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[177]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[51]
            , (android.view.View) bindings[170]
            , (android.widget.ImageView) bindings[52]
            , (android.view.View) bindings[171]
            , (android.widget.ImageView) bindings[53]
            , (android.view.View) bindings[172]
            , (android.widget.ImageView) bindings[54]
            , (android.view.View) bindings[173]
            , (android.widget.ImageView) bindings[55]
            , (android.view.View) bindings[174]
            , (android.widget.ImageView) bindings[45]
            , (android.view.View) bindings[165]
            , (android.widget.ImageView) bindings[46]
            , (android.view.View) bindings[166]
            , (android.widget.ImageView) bindings[47]
            , (android.view.View) bindings[167]
            , (android.widget.ImageView) bindings[48]
            , (android.view.View) bindings[168]
            , (android.widget.ImageView) bindings[49]
            , (android.view.View) bindings[169]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.LinearLayout) bindings[92]
            , (androidx.recyclerview.widget.RecyclerView) bindings[82]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.LinearLayout) bindings[143]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.LinearLayout) bindings[159]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[129]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.LinearLayout) bindings[90]
            , (com.example.obs.player.ui.widget.custom.LotteryNumberView) bindings[75]
            , (android.widget.TextView) bindings[79]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[80]
            , (android.view.View) bindings[126]
            , (com.example.obs.player.ui.widget.custom.OneToWinLayout) bindings[109]
            , (android.view.View) bindings[125]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[83]
            , (android.widget.RelativeLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (androidx.recyclerview.widget.RecyclerView) bindings[176]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[84]
            , (yellow5a5.clearscreenhelper.View.FrameRootView) bindings[0]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[103]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[107]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[108]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[38]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[128]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[64]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[123]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[106]
            , (android.widget.ImageView) bindings[71]
            , (com.example.obs.player.ui.widget.custom.ToyQueueView) bindings[74]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[160]
            , (android.widget.FrameLayout) bindings[162]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[132]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.TextView) bindings[140]
            , (android.widget.ImageView) bindings[141]
            , (android.widget.TextView) bindings[148]
            , (android.widget.ImageView) bindings[149]
            , (android.widget.TextView) bindings[156]
            , (android.widget.ImageView) bindings[157]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[9]
            , (android.view.TextureView) bindings[22]
            , (android.widget.TextView) bindings[87]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            , (android.widget.TextView) bindings[62]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[163]
            , (android.view.View) bindings[44]
            , (android.view.SurfaceView) bindings[19]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (com.example.obs.player.ui.widget.LiveRoomWebView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to locate slots 0 to 16, now that every
        // such view has been stored in a field.
        this.btnGoIndex.setTag(null);
        this.btnReload.setTag(null);
        this.headPortrait.setTag(null);
        this.imgTreasureBox.setTag(null);
        // These five TextViews are kept only in this class, then have their tags cleared like the
        // rest.
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.name.setTag(null);
        this.playerAuto.setTag(null);
        this.sampleClearRootLayout.setTag(null);
        this.tvChangeSuccess.setTag(null);
        this.tvGoChangeQuality.setTag(null);
        this.tvLianmaiIn.setTag(null);
        this.tvLogin.setTag(null);
        this.tvShareGiftTip.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        // invalidateAll comes last so every field above is assigned before any bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 0x8 alone instead of OR-ing it in. 0x8 lies inside both the 0xd
     * and 0xe masks in executeBindings, so one full-invalidate pass also refreshes the anchor
     * views and the treasure box. mDirtyFlags starts at -1L, with every bit set, so a binding
     * counts as pending even before this runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment invalidateAll, setViewModel or a LiveData change sets a bit until
     * executeBindings copies and zeroes the field. The bits 0x10 to 0x80 never appear here, since
     * they live only in executeBindings' local copy.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 51 is accepted, the same id setViewModel reports through notifyPropertyChanged. An
     * object of another type under that id fails the cast with ClassCastException. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setViewModel((com.example.obs.player.vm.game.PlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next bind then passes null to the avatar and nickname views and hides
     * the treasure box.
     */
    @Override
    public void setViewModel(@Nullable com.example.obs.player.vm.game.PlayerViewModel ViewModel) {
        // The field is assigned before the flag is set, so a bind triggered by the flag already
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so both LiveData sources are read again
            // from the new view model and their observers are re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * The base binding calls this when an observed LiveData emits. localFieldId is the slot given
     * to updateLiveDataRegistration in executeBindings: 0 for the room data and 1 for the top-up
     * package. An unknown slot returns false, so no rebind is requested for it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntoRoomDataNew((androidx.lifecycle.LiveData<com.example.obs.player.component.net.MicroServerResponse<com.example.obs.player.model.IntoRoomRefactor>>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstTopUpPackageLiveData((androidx.lifecycle.LiveData<com.example.obs.player.model.live.GiftPackageModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. It sets bit 0x1, which passes the 0xd mask but not 0xe,
     * so only the avatar and nickname are recomputed.
     */
    private boolean onChangeViewModelIntoRoomDataNew(androidx.lifecycle.LiveData<com.example.obs.player.component.net.MicroServerResponse<com.example.obs.player.model.IntoRoomRefactor>> ViewModelIntoRoomDataNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 passes the 0xe mask but not 0xd. For example, a new package emission gives
     * dirtyFlags 0x2, where 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only the treasure box visibility
     * is recomputed.
     */
    private boolean onChangeViewModelFirstTopUpPackageLiveData(androidx.lifecycle.LiveData<com.example.obs.player.model.live.GiftPackageModel> ViewModelFirstTopUpPackageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits held in mDirtyFlags are: 0x1 room data emitted, 0x2 package emitted, 0x4 view model
     * replaced, 0x8 full invalidate. The local copy may also gain 0x40 or 0x80 for a present or
     * absent view model, and 0x10 or 0x20 for a visible or hidden box. Mask 0xd (0x8|0x4|0x1)
     * drives the anchor views, and mask 0xe (0x8|0x4|0x2) drives the treasure box.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a change flagged after this point lands in the
        // fresh field and schedules another pass, instead of being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value starts as null, false or 0, so a skipped branch or a null link in a
        // chain leaves that default for the view updates below.
        java.lang.String viewModelIntoRoomDataNewDataAnchorHeadPortrait = null;
        int viewModelNullBooleanTrueViewModelFirstTopUpPackageLiveDataDisplayFoldGiftIconViewGONEViewVISIBLE = 0;
        com.example.obs.player.component.net.MicroServerResponse<com.example.obs.player.model.IntoRoomRefactor> viewModelIntoRoomDataNewGetValue = null;
        com.example.obs.player.vm.game.PlayerViewModel viewModel = mViewModel;
        java.lang.String viewModelIntoRoomDataNewDataAnchorNickName = null;
        androidx.lifecycle.LiveData<com.example.obs.player.model.live.GiftPackageModel> viewModelFirstTopUpPackageLiveData = null;
        androidx.lifecycle.LiveData<com.example.obs.player.component.net.MicroServerResponse<com.example.obs.player.model.IntoRoomRefactor>> viewModelIntoRoomDataNew = null;
        boolean viewModelFirstTopUpPackageLiveDataDisplayFoldGiftIcon = false;
        boolean viewModelFirstTopUpPackageLiveDataDisplayFoldGiftIconNot = false;
        boolean viewModelNullBooleanTrueViewModelFirstTopUpPackageLiveDataDisplayFoldGiftIcon = false;
        com.example.obs.player.model.live.GiftPackageModel viewModelFirstTopUpPackageLiveDataGetValue = null;
        boolean viewModelNull = false;
        com.example.obs.player.model.IntoRoomRefactor viewModelIntoRoomDataNewGetValueData = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Reached on a full invalidate, a new view model or a room-data emission. For example,
            // setViewModel after a bind gives 0x4, and 0x4 & 0xd is 4.
            if ((dirtyFlags & 0xdL) != 0) {

                // With no view model, viewModelIntoRoomDataNew stays null and the registration
                // below releases whatever slot 0 was observing.
                if (viewModel != null) {
                    // read viewModel.intoRoomDataNew
                    viewModelIntoRoomDataNew = viewModel.getIntoRoomDataNew();
                }
                // Registering the LiveData just read keeps slot 0 pointed at the current view
                // model's source, so its next emission returns through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelIntoRoomDataNew);


                if (viewModelIntoRoomDataNew != null) {
                    // read viewModel.intoRoomDataNew.getValue()
                    viewModelIntoRoomDataNewGetValue = viewModelIntoRoomDataNew.getValue();
                }


                // Each step of value, then getData(), then its fields is null-checked. A null at
                // any step leaves both strings null.
                if (viewModelIntoRoomDataNewGetValue != null) {
                    // read viewModel.intoRoomDataNew.getValue().getData()
                    viewModelIntoRoomDataNewGetValueData = viewModelIntoRoomDataNewGetValue.getData();
                }


                // Both strings come from the same IntoRoomRefactor, so the avatar and nickname
                // always reflect one snapshot of the room data.
                if (viewModelIntoRoomDataNewGetValueData != null) {
                    // read viewModel.intoRoomDataNew.getValue().getData().getAnchorHeadPortrait()
                    viewModelIntoRoomDataNewDataAnchorHeadPortrait = viewModelIntoRoomDataNewGetValueData.getAnchorHeadPortrait();
                    // read viewModel.intoRoomDataNew.getValue().getData().getAnchorNickName()
                    viewModelIntoRoomDataNewDataAnchorNickName = viewModelIntoRoomDataNewGetValueData.getAnchorNickName();
                }
            }
            // Records whether a view model exists, as 0x80 when absent or 0x40 when present. These
            // bits exist only in the local copy and decide whether the package LiveData is read.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel == null
                viewModelNull = viewModel == null;
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // 0x40 is set only just above and only when the view model is non-null. With no view
        // model, the package LiveData is neither read nor re-registered here.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstTopUpPackageLiveData
                    viewModelFirstTopUpPackageLiveData = viewModel.getFirstTopUpPackageLiveData();
                }
                // Keeps slot 1 on the current view model's package LiveData, so its emissions come
                // back through onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelFirstTopUpPackageLiveData);


                if (viewModelFirstTopUpPackageLiveData != null) {
                    // read viewModel.firstTopUpPackageLiveData.getValue()
                    viewModelFirstTopUpPackageLiveDataGetValue = viewModelFirstTopUpPackageLiveData.getValue();
                }


                // If the LiveData or its value is null, displayFoldGiftIcon stays false. Its
                // negation below is then true, and the box ends up hidden.
                if (viewModelFirstTopUpPackageLiveDataGetValue != null) {
                    // read viewModel.firstTopUpPackageLiveData.getValue().displayFoldGiftIcon
                    viewModelFirstTopUpPackageLiveDataDisplayFoldGiftIcon = viewModelFirstTopUpPackageLiveDataGetValue.isDisplayFoldGiftIcon();
                }

            // read !viewModel.firstTopUpPackageLiveData.getValue().displayFoldGiftIcon
            viewModelFirstTopUpPackageLiveDataDisplayFoldGiftIconNot = !viewModelFirstTopUpPackageLiveDataDisplayFoldGiftIcon;
        }

        // The hidden flag is true when the view model is null, otherwise it is the negation of
        // isDisplayFoldGiftIcon(). Trace: with a view model and a package value returning true,
        // the negation is false and the box is VISIBLE. A value returning false, a null value or
        // no view model each give GONE.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel == null ? true : !viewModel.firstTopUpPackageLiveData.getValue().displayFoldGiftIcon
                viewModelNullBooleanTrueViewModelFirstTopUpPackageLiveDataDisplayFoldGiftIcon = viewModelNull ? true : viewModelFirstTopUpPackageLiveDataDisplayFoldGiftIconNot;
            // Stores the outcome in the local copy as 0x20 for hidden and 0x10 for visible.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelNullBooleanTrueViewModelFirstTopUpPackageLiveDataDisplayFoldGiftIcon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the treasure box is hidden when there is no view model or the gift icon is folded
                viewModelNullBooleanTrueViewModelFirstTopUpPackageLiveDataDisplayFoldGiftIconViewGONEViewVISIBLE = (viewModelNullBooleanTrueViewModelFirstTopUpPackageLiveDataDisplayFoldGiftIcon) ? ((android.view.View.GONE)) : ((android.view.View.VISIBLE));
        }
        // Runs only on a full invalidate, because these label keys never change. Each view
        // receives whatever setLanguageText resolves for its key, with null as the third argument.
        if ((dirtyFlags & 0x8L) != 0) {
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.btnGoIndex, "live.room.back.home", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.btnReload, "empty.retry", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.mboundView13, "live.room.anchor.offline", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.mboundView15, "common.join", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.mboundView5, "toast.loading", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.mboundView6, "live.room.livestream.failure", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.mboundView8, "live.room.chat", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.playerAuto, "live.room.fee.manual", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.tvChangeSuccess, "toast.switch.success", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.tvGoChangeQuality, "going.upgrade", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.tvLianmaiIn, "on.voice.chat", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.tvLogin, "home.login", null);
                com.example.obs.player.component.databinding.ProjectDataBindingComponent.setLanguageText(this.tvShareGiftTip, "share.reward", null);
        }
        // The avatar and nickname views receive null when any step of the room-data chain was
        // null. loadImage is called with the avatar string followed by null, true and false.
        if ((dirtyFlags & 0xdL) != 0) {
            com.example.obs.player.component.databinding.BindingAdapters.loadImage(this.headPortrait, viewModelIntoRoomDataNewDataAnchorHeadPortrait, null, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelIntoRoomDataNewDataAnchorNickName);
        }
        // Applies the GONE or VISIBLE value chosen above. This is the only visibility change this
        // binding makes.
        if ((dirtyFlags & 0xeL) != 0) {
            this.imgTreasureBox.setVisibility(viewModelNullBooleanTrueViewModelFirstTopUpPackageLiveDataDisplayFoldGiftIconViewGONEViewVISIBLE);
        }
    }
}
