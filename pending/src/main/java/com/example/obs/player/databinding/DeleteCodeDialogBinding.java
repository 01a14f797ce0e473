/*
 * Wraps an inflated delete-code dialog layout, holding typed references to its root
 * ConstraintLayout and six child text views. The inflate overloads inflate the layout and pass the
 * root to bind, or a caller can call bind directly on a view it has already inflated. Bind looks
 * up each required child by id and throws, naming the missing id's resource, as soon as any lookup
 * returns null.
 */
package com.example.obs.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.obs.player.R;
import com.example.obs.player.ui.widget.qmui.AppTextView;

public final class DeleteCodeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextView cancel;

  @NonNull
  public final AppTextView delete;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final AppTextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  private DeleteCodeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppTextView cancel,
      @NonNull AppTextView delete, @NonNull TextView textView64, @NonNull AppTextView textView79,
      @NonNull TextView textView80, @NonNull TextView textView81) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.textView64 = textView64;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.textView81 = textView81;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added explicitly, so
    // parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.delete_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteCodeDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: any null lookup breaks out to the exception below, and reaching the return
    // means all six views were found.
    missingId: {
      id = R.id.cancel;
      AppTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      AppTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView79;
      AppTextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = ViewBindings.findChildViewById(rootView, id);
      if (textView81 == null) {
        break missingId;
      }

      return new DeleteCodeDialogBinding((ConstraintLayout) rootView, cancel, delete, textView64,
          textView79, textView80, textView81);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
