/*
 * Adds nothing to TextInputLayout and has only the Context-and-attributes constructor, so code
 * must pass an AttributeSet too.
 */
package com.github.jing332.tts_server_android.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/** The app's text field layout, a material TextInputLayout. */
public class AppTextInputLayout extends TextInputLayout {
    public AppTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
