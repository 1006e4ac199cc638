package ixbemex;

import android.content.Context;
import android.view.View;

import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class TitleClickListener implements View.OnClickListener {
    public final BasicInfoEditView this$0;
    public final String $title;
    public final String $message;

    public TitleClickListener(BasicInfoEditView view, String title, String message) {
        this.this$0 = view;
        this.$title = title;
        this.$message = message;
    }

    @Override
    public final void onClick(View clicked) {
        BasicInfoEditView view = this.this$0;
        Context context = view.getContext();
        // The 0 passes no theme override, so the dialog takes its theme from the view's context.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0).setTitle(this.$title);
        // The message is set on the builder before show. The OK button gets no listener of its own.
        builder.setMessage(this.$message);
        builder.setPositiveButton(android.R.string.ok, null).show();
    }
}
