/*
 * Binds the live-room layout's views to a PlayerViewModel. The constructor gathers all 178 views
 * into an array by slot, hands most of them to the superclass, and keeps five plain text views
 * itself. Two LiveData values of the view model are observed in local slots 0 and 1. Their change
 * callbacks, setViewModel and invalidateAll only set bits in a shared dirty mask and request a
 * rebind. executeBindings then takes and clears that mask under the object's lock and refreshes,
 * bit by bit, the anchor avatar and name, the language-keyed static texts, and the visibility of
 * imgTreasureBox. Views therefore show a change only after the next executeBindings pass.
 */
package com.example.obs.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.obs.player.R;

/**
 * Accepts one variable, the PlayerViewModel under id 51. Every view it writes to sits in slots 0
 * to 16 of the bindings array.
 */
public class LayoutLiveRoomBindingImpl extends LayoutLiveRoomBinding  {

    /**
     * With no included sub-layouts, mapBindings receives null here and never looks for include
     * targets.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that are found by id
     * instead of by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map leaves out slots 0 to 16. Those are exactly the views the constructor untags
        // with setTag(null), so mapBindings finds them through their tags and not through this
        // map.
        sViewsWithIds = new SparseIntArray();
        // Entries are not listed in slot order. That is harmless, since SparseIntArray keeps its
        // keys sorted by id no matter what order put is called in.
        sViewsWithIds.put(R.id.back_video, 104);
        sViewsWithIds.put(R.id.ic_vs, 56);
        sViewsWithIds.put(R.id.svga_player, 64);
        sViewsWithIds.put(R.id.head_content, 61);
        sViewsWithIds.put(R.id.img_cover, 57);
        sViewsWithIds.put(R.id.imgToy, 73);
        sViewsWithIds.put(R.id.pay_linearLayout, 70);
        sViewsWithIds.put(R.id.toubu, 71);
        sViewsWithIds.put(R.id.pay_money, 72);
        sViewsWithIds.put(R.id.toyQueueView, 74);
        sViewsWithIds.put(R.id.lottery_number, 75);
        sViewsWithIds.put(R.id.leave_layout, 92);
        sViewsWithIds.put(R.id.leave_img, 93);
        sViewsWithIds.put(R.id.loading_layout, 90);
        sViewsWithIds.put(R.id.loading_img, 91);
        sViewsWithIds.put(R.id.his_select, 97);
        // The "_layer" views take slots 163 to 177, above the main block of slots. Each still
        // lands in a distinct slot of the same array.
        sViewsWithIds.put(R.id.ic_vs_layer, 175);
        sViewsWithIds.put(R.id.player_layout, 65);
        sViewsWithIds.put(R.id.preview_mask, 89);
        // Slot 17 is the lowest one in this map. Every lower slot belongs to a tagged view or to
        // the root at slot 0.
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
        // Slot 177 is the highest value in the map, which is why 178 is passed to mapBindings as
        // the array size.
        sViewsWithIds.put(R.id.iv_other_voice_layer, 177);
        sViewsWithIds.put(R.id.tv_pk_bar_red_text, 31);
        sViewsWithIds.put(R.id.rv_lianmai_gift_layer, 176);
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
        sViewsWithIds.put(R.id.iv_seat_red1_layer, 165);
        sViewsWithIds.put(R.id.iv_seat_red2_layer, 166);
        sViewsWithIds.put(R.id.iv_seat_red3_layer, 167);
        sViewsWithIds.put(R.id.iv_seat_red4_layer, 168);
        sViewsWithIds.put(R.id.iv_seat_red5_layer, 169);
        sViewsWithIds.put(R.id.v_lianmai_container_layer, 163);
        sViewsWithIds.put(R.id.cl_seat_user_container_layer, 164);
        sViewsWithIds.put(R.id.iv_seat_blue1_layer, 170);
        sViewsWithIds.put(R.id.iv_seat_blue2_layer, 171);
        sViewsWithIds.put(R.id.iv_seat_blue3_layer, 172);
        sViewsWithIds.put(R.id.iv_seat_blue4_layer, 173);
        sViewsWithIds.put(R.id.iv_seat_blue5_layer, 174);
        sViewsWithIds.put(R.id.imgCoverSmall, 58);
        sViewsWithIds.put(R.id.constlayout, 59);
        sViewsWithIds.put(R.id.view2, 60);
        sViewsWithIds.put(R.id.player_time, 67);
        sViewsWithIds.put(R.id.user_num, 62);
        sViewsWithIds.put(R.id.btnFollow, 63);
        sViewsWithIds.put(R.id.ivMoney, 66);
        sViewsWithIds.put(R.id.user_list, 68);
        sViewsWithIds.put(R.id.close, 69);
        sViewsWithIds.put(R.id.count_view, 76);
        sViewsWithIds.put(R.id.cockFightingView, 77);
        sViewsWithIds.put(R.id.room_id, 78);
        sViewsWithIds.put(R.id.marquee_notice, 79);
        sViewsWithIds.put(R.id.net_weak_tips, 80);
        sViewsWithIds.put(R.id.animateBroadcast, 81);
        sViewsWithIds.put(R.id.ivNotification, 99);
        sViewsWithIds.put(R.id.rlNotice, 98);
        sViewsWithIds.put(R.id.unread_count, 87);
        sViewsWithIds.put(R.id.heartViewGroup, 88);
        sViewsWithIds.put(R.id.ivUnreadMsg, 100);
        sViewsWithIds.put(R.id.live_gift_recycler, 82);
        sViewsWithIds.put(R.id.reward_recyclerView, 83);
        sViewsWithIds.put(R.id.rv_sales, 84);
        sViewsWithIds.put(R.id.danmu_recycler, 86);
        sViewsWithIds.put(R.id.enter_my_win, 85);
        sViewsWithIds.put(R.id.gift_bt, 95);
        sViewsWithIds.put(R.id.message_bt, 94);
        sViewsWithIds.put(R.id.game_bt, 96);
        sViewsWithIds.put(R.id.tv_lianmai_add, 162);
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
        sViewsWithIds.put(R.id.fl_share_gift, 101);
        sViewsWithIds.put(R.id.share, 102);
        sViewsWithIds.put(R.id.share_gift, 103);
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
        // The last entry fills slot 128. With it, each slot from 17 to 177 has one mapping, which
        // matches the 178-slot array.
        sViewsWithIds.put(R.id.svga_pk_effect, 128);
    }
    // views
    @NonNull
    private final TextView mboundView13;
    /**
     * This field and the other mboundView fields hold text views that only receive static language
     * text. The superclass does not expose them, so they are kept here as finals assigned once,
     * from slots 13, 15, 5, 6 and 8.
     */
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;

    /* dirty flags:
        0x1: ViewModel.intoRoomDataNew, 0x2: ViewModel.firstTopUpPackageLiveData, 0x4: ViewModel,
        0x8: static texts, 0x10/0x20: treasure box visible/gone, 0x40/0x80: ViewModel present/null */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 178-slot array. It uses layout tags
     * for slots 0 to 16 and sViewsWithIds for the rest. The result goes to the private
     * constructor.
     */
    public LayoutLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 178, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the superclass field expects. If a view in the layout has
     * another type, the cast throws ClassCastException during inflation.
     */
    private LayoutLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching LiveData slots 0 and 1 used by
        // onFieldChange and updateLiveDataRegistration. The following arguments are positional, so
        // their order must match the superclass constructor's parameter order exactly.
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
        // Once mapBindings has located these views, their binding tags are no longer needed.
        // Clearing them leaves each tag null for any later use of setTag or getTag.
        this.btnGoIndex.setTag(null);
        this.btnReload.setTag(null);
        this.headPortrait.setTag(null);
        this.imgTreasureBox.setTag(null);
        // Each mboundView field is read from its slot before setTag(null) runs on it. Assigning
        // after the clear would still work, but reading an unassigned final field would not
        // compile.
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
        // Slot 0 is the root FrameRootView. Its tag is cleared here and then replaced by
        // setRootTag below.
        this.sampleClearRootLayout.setTag(null);
        this.tvChangeSuccess.setTag(null);
        this.tvGoChangeQuality.setTag(null);
        this.tvLianmaiIn.setTag(null);
        this.tvLogin.setTag(null);
        this.tvShareGiftTip.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets only bit 0x8, yet 0x8 passes both the 0xd and 0xe masks in executeBindings. The
        // first pass therefore fills the avatar, name, static texts and treasure box visibility
        // together.
        invalidateAll();
    }

    /**
     * Resets every output for the next pass without touching the view model reference.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 instead of OR-ing it, which discards pending bits such as 0x2.
                // Nothing is lost by this: with a pending 0x2 replaced by 0x8, 0x8 & 0xe = 0x8, so
                // visibility is still recomputed, and 0x8 & 0xd = 0x8 refreshes the avatar and
                // name as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is stored. Apart from its -1 initializer, which the constructor's
     * invalidateAll replaces, the stored mask only receives bits 0x1 through 0x8 from the methods
     * shown.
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
     * Handles only id 51. Any other id returns false and changes nothing. A null variable is
     * accepted and clears the view model. A non-null object of another type fails the cast with
     * ClassCastException before any state changes.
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
     * Stores the reference outside the lock, then sets bit 0x4 inside it. Because 0x4 lies in both
     * 0xd and 0xe, a new or removed view model refreshes both the room data outputs and the
     * treasure box visibility. notifyPropertyChanged(51) tells this binding's own observers about
     * the new variable before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.example.obs.player.vm.game.PlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * The local field id is the slot given to updateLiveDataRegistration: 0 for intoRoomDataNew
     * and 1 for firstTopUpPackageLiveData. An unknown slot returns false, so no rebind is
     * requested for it.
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
     * Reacts only to field id 0, the whole-value change a LiveData reports. It sets bit 0x1, which
     * lies in 0xd but not 0xe, so only the avatar and name are refreshed. Returning true tells the
     * caller that a rebind is needed.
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
     * Sets bit 0x2, which lies in 0xe but not 0xd. A new top-up package value therefore only
     * recomputes imgTreasureBox visibility and leaves the avatar and name untouched.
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
     * Runs the bind pass. The view model is read once into a local, so a setViewModel call during
     * the pass affects only the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being wiped out by a
        // later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every intermediate starts as null, false or 0. If any link in a chain is null, the
        // outputs fall back to these defaults instead of throwing.
        java.lang.String anchorHeadPortrait = null;
        com.example.obs.player.vm.game.PlayerViewModel viewModel = mViewModel;
        com.example.obs.player.model.IntoRoomRefactor intoRoomModel = null;
        java.lang.String anchorNickName = null;
        boolean viewModelFirstTopUpPackageLiveDataIsDisplayFoldGiftIcon = false;
        com.example.obs.player.model.live.GiftPackageModel viewModelFirstTopUpPackageLiveDataValue = null;
        androidx.lifecycle.LiveData<com.example.obs.player.model.live.GiftPackageModel> viewModelFirstTopUpPackageLiveData = null;
        int viewModelHasTopUpPackageGoneView = 0;
        boolean viewModelHasTopUpPackageGone = false;
        androidx.lifecycle.LiveData<com.example.obs.player.component.net.MicroServerResponse<com.example.obs.player.model.IntoRoomRefactor>> viewModelIntoRoomDataNew = null;
        com.example.obs.player.component.net.MicroServerResponse<com.example.obs.player.model.IntoRoomRefactor> viewModelIntoRoomDataNewValue = null;
        boolean viewModelIsNull = false;

        // 0xf covers the four stored bits. The later 0x40 branch can still only run if this block
        // set that bit.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: a new room data value, a new view model, or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.intoRoomDataNew
                    viewModelIntoRoomDataNew = viewModel.getIntoRoomDataNew();
                }
                // Re-registers slot 0 on every such pass, so the observer follows whichever
                // LiveData the current view model returns. When the view model is null, null is
                // passed and the slot stops observing.
                updateLiveDataRegistration(0, viewModelIntoRoomDataNew);


                if (viewModelIntoRoomDataNew != null) {
                    // read ViewModel.intoRoomDataNew.getValue()
                    viewModelIntoRoomDataNewValue = viewModelIntoRoomDataNew.getValue();
                }


                // A LiveData that has not yet been given a value returns null here. The avatar URL
                // and name then stay null and are bound as such below.
                if (viewModelIntoRoomDataNewValue != null) {
                    // read ViewModel.intoRoomDataNew.getValue().getData()
                    intoRoomModel = viewModelIntoRoomDataNewValue.getData();
                }


                if (intoRoomModel != null) {
                    // read ViewModel.intoRoomDataNew.getValue().getData().getAnchorHeadPortrait()
                    anchorHeadPortrait = intoRoomModel.getAnchorHeadPortrait();
                    // read ViewModel.intoRoomDataNew.getValue().getData().getAnchorNickName()
                    anchorNickName = intoRoomModel.getAnchorNickName();
                }
            }
            // 0xe is 0x2|0x4|0x8: a new package value, a new view model, or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read ViewModel == null
                    viewModelIsNull = viewModel == null;
                // Records the null check as bit 0x80 or 0x40 on the local copy only. The stored
                // mask is not touched, so these bits steer just this pass.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Entered only when the view model is non-null and the 0xe mask matched. With a null view
        // model, slot 1 is therefore not re-registered in this pass.
        if ((dirtyFlags & 0x40L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.firstTopUpPackageLiveData
                    viewModelFirstTopUpPackageLiveData = viewModel.getFirstTopUpPackageLiveData();
                }
                // Keeps slot 1 pointed at the current view model's package LiveData, so a later
                // value change triggers the 0x2 path.
                updateLiveDataRegistration(1, viewModelFirstTopUpPackageLiveData);


                if (viewModelFirstTopUpPackageLiveData != null) {
                    // read ViewModel.firstTopUpPackageLiveData.getValue()
                    viewModelFirstTopUpPackageLiveDataValue = viewModelFirstTopUpPackageLiveData.getValue();
                }


                // A null package value leaves the flag false, which makes the box count as gone
                // below.
                if (viewModelFirstTopUpPackageLiveDataValue != null) {
                    // read ViewModel.firstTopUpPackageLiveData.getValue().isDisplayFoldGiftIcon()
                    viewModelFirstTopUpPackageLiveDataIsDisplayFoldGiftIcon = viewModelFirstTopUpPackageLiveDataValue.isDisplayFoldGiftIcon();
                }
                // read !ViewModel.firstTopUpPackageLiveData.getValue().isDisplayFoldGiftIcon()
                viewModelHasTopUpPackageGone = !viewModelFirstTopUpPackageLiveDataIsDisplayFoldGiftIcon;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // without a view model the treasure box is always hidden
                if (viewModelIsNull) {
                    // Overrides whatever the 0x40 branch computed. A null view model always yields
                    // GONE, even if an earlier view model had shown the box.
                    viewModelHasTopUpPackageGone = true;
                }
            if((dirtyFlags & 0xeL) != 0) {
                // Bits 0x10 and 0x20 are set on the local copy only and are not read again later
                // in this method.
                if(viewModelHasTopUpPackageGone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Maps the flag to a visibility constant. For example, a package with
                // isDisplayFoldGiftIcon() true gives gone false and then VISIBLE, while a null
                // package value gives gone true and then GONE.
                viewModelHasTopUpPackageGoneView = viewModelHasTopUpPackageGone ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Runs for bits 0x1, 0x4 or 0x8. A null avatar URL or name is still passed on, so stale
        // values from a previous room are overwritten.
        if ((dirtyFlags & 0xdL) != 0) {

            // The avatar URL may be null if any link in the view model chain was missing. The
            // remaining arguments are fixed for every call.
            com.example.obs.player.component.databinding.BindingAdapters.loadImage(this.headPortrait, anchorHeadPortrait, null, true, false);
            // Sets the anchor name through the standard TextView adapter, which also accepts a
            // null value.
            TextViewBindingAdapter.setText(this.name, anchorNickName);
        }
        // Only bit 0x8 reaches this block, so the texts are written only after invalidateAll. View
        // model and LiveData changes never rewrite them.
        if ((dirtyFlags & 0x8L) != 0) {

            // Each view gets a fixed language key with a null second argument. Changing a key here
            // changes which text setLanguageText shows for that view.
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
        // Written last and under the same 0xe test as the computation above. The visibility value
        // is therefore always freshly computed whenever it is applied.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgTreasureBox.setVisibility(viewModelHasTopUpPackageGoneView);
        }
    }
}
