/*
 * Click listener that forwards every click to BasicInfoEditView.handleInfoClick with the view it
 * was built for, ignoring which view was clicked.
 */
package ixbemex;

import android.view.View;

import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;

public final class BasicInfoClickListener implements View.OnClickListener {

    public final BasicInfoEditView this$0;

    public BasicInfoClickListener(BasicInfoEditView basicInfoEditView) {
        this$0 = basicInfoEditView;
    }

    @Override
    public final void onClick(View base) {
        BasicInfoEditView.handleInfoClick(this$0);
    }

}
