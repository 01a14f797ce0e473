/*
 * Centre dialog that shows a queue of notices one at a time and reports through a Deferred when it
 * finally closes. The constructor copies the notices into noticeQueue and shows the first one.
 * Each dismiss, whether from the close icon or elsewhere, shows the next queued notice instead of
 * closing. Only when the queue is empty does dismiss complete the pending deferred and close the
 * dialog.
 */
package com.example.obs.player.ui.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.DialogTipHotBinding;
import com.example.obs.player.model.HomeModel;
import com.example.obs.player.ui.dialog.base.CenterDialog;
import com.example.obs.player.utils.Utils;

import java.util.LinkedList;
import java.util.List;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public class HotTipDialog extends CenterDialog {
    private DialogTipHotBinding binding;
    private CompletableDeferred<Void> deferred;
    /**
     * The constructor replaces this with its own copy, so later changes to the caller's list do
     * not reach the queue.
     */
    private LinkedList<HomeModel.HomeNoticeDTOS> noticeQueue=new LinkedList<>();
    public HotTipDialog(@NonNull Context context,List<HomeModel.HomeNoticeDTOS> noticeDTOSList) {
        super(context);
        noticeQueue=new LinkedList<>(noticeDTOSList);
        builderView();
        setContentView(binding.getRoot());
        setTitleAndContent();
    }

    /**
     * Must run before setContentView and setTitleAndContent, because both use binding.
     */
    private View builderView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tip_hot, null, false);
        binding = DataBindingUtil.bind(view);
        binding.content.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextViewCompat.setLineHeight(binding.content, Utils.dp2px(getContext(), 20f));
        binding.dialogTipIvClose.setOnClickListener(v -> HotTipDialog.this.dismiss());
        return view;
    }
    private void setTitleAndContent(){
        // Removes the head of the queue; an empty queue leaves the title and content as they are.
        HomeModel.HomeNoticeDTOS first = noticeQueue.pollFirst();

        if(first != null){
            binding.dialogTipTitle.setText(first.getTitle());
            // Empty content keeps the previous notice's text instead of clearing it.
            if (!TextUtils.isEmpty(first.getContent())) {
                binding.content.setText(first.getContent());
            }
        }

    }

    @Override
    public void dismiss() {
        //显示下一条
        HomeModel.HomeNoticeDTOS first = noticeQueue.peekFirst();
        // peekFirst only checks the queue, and setTitleAndContent removes the notice. With three
        // notices, the first two close taps advance to the next notice and the third closes the
        // dialog.
        if(first != null){
            setTitleAndContent();
            return;
        }
        if (deferred != null && !deferred.isCompleted()) {
            deferred.complete(null);
        }
        super.dismiss();
    }

    /**
     * Shows one notice outside the queue; if queued notices remain, closing shows them first,
     * before the deferred completes.
     */
    public Deferred<Void> showContentDeferred(String title, String content) {
        binding.dialogTipTitle.setText(title);
        if (!TextUtils.isEmpty(content)) {
            binding.content.setText(content);
        }
        if (!isShowing()) {
            show();
        }
        // A fresh deferred replaces the old one before the old one is completed, so a caller
        // waiting on the old one resumes while the new one is already in place. The latest
        // deferred is completed when the dialog really closes.
        CompletableDeferred<Void> tmp = deferred;
        deferred = CompletableDeferredKt.CompletableDeferred(null);
        if (tmp != null && !tmp.isCompleted()) {
            tmp.complete(null);
        }
        return deferred;
    }
}
