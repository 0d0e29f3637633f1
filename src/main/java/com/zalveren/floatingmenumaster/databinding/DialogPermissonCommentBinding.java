/*
 * Public binding type for the permission comment dialog. The two TextViews are fixed at
 * construction. The click listener sits in a protected field that only a subclass's setter writes
 * and that getOnClickGotoComment reads back.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_permisson_comment: the description, the cancel button and the
 * onClickGotoComment variable that the go button calls.
 */
public abstract class DialogPermissonCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDesc;

    /**
     * Holds the last listener set and is null until a setter runs; BR.onClickGotoComment, 18, is
     * the id that names this value.
     */
    @Bindable
    protected View.OnClickListener mOnClickGotoComment;

    public DialogPermissonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCancel, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
    }

    public abstract void setOnClickGotoComment(@Nullable View.OnClickListener onClickGotoComment);

    @Nullable
    public View.OnClickListener getOnClickGotoComment() {
        return mOnClickGotoComment;
    }
}
