/*
 * DialogFragment that shows one notice's title and content in an AlertDialog with a custom view.
 * setBean must be called before the dialog is created, because onCreateDialog fills in the text
 * only at that point, through initView. Both the OK button and the close button dismiss it.
 */
package com.example.obs.player.ui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogNoticeBinding;
import com.example.obs.player.model.HomeModel;
import com.example.obs.player.utils.ResourceUtils;

import m1.ScreenUtils;

public class NoticeDialog extends DialogFragment implements View.OnClickListener {

    private TextView tvTitle,tvContent;
    /**
     * Held only in this field, so a recreated fragment has null here and shows the layout's
     * default text.
     */
    private HomeModel.HomeNoticeDTOS bean;
    private DialogNoticeBinding binding;

    private void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        tvContent = view.findViewById(R.id.tv_content);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        if(bean!=null){
            tvTitle.setText(bean.getTitle());
            tvContent.setText(bean.getContent());
        }
        view.findViewById(R.id.btn_ok).setOnClickListener(this);
        view.findViewById(R.id.btn_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Skips dismissing once the state is saved, because committing the removal then would
        // throw; in that case the dialog stays open.
        if(!isStateSaved()) dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_notice, null);
        TextView tvOk = view.findViewById(R.id.btn_ok);
        // The OK label is loaded by string key and replaces the layout's own text.
        tvOk.setText(ResourceUtils.getString("common.gotIt"));
        builder.setView(view);
        Dialog dialog = builder.create();

        //设置 Dialog 的宽度和位置
        Window window = dialog.getWindow();
        int width = ScreenUtils.getScreenWidth(getActivity());
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Screen width minus 200 pixels; for example, 1080 gives 880.
        layoutParams.width = width - 200;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
        // Transparent window background, so only the inflated layout's drawing is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        initView(view);
        return dialog;
    }

    public void setBean(HomeModel.HomeNoticeDTOS bean) {
        this.bean = bean;
    }
}
