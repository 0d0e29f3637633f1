/*
 * Public binding type for the add-text dialog. The constructor hands in both views once and
 * exposes them as final public fields, so callers read the text and hook the save click through
 * them.
 */
package com.zalveren.floatingmenumaster.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.addtext, the add-text dialog: the text field and its save button.
 */
public abstract class AddtextBinding extends ViewDataBinding {
    @NonNull
    public final TextView addSave;

    @NonNull
    public final EditText addText;

    public AddtextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addSave, EditText addText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSave = addSave;
        this.addText = addText;
    }
}
