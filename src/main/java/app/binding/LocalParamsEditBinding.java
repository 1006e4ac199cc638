/*
 * Inflates systts_local_params_edit_view, checks nine child ids and exposes eight of them under a
 * LinearLayout root. There is no bind method, so inflate both creates the view and runs the
 * checks, and this binding can only wrap a freshly inflated layout. Lookups go in alphabetical id
 * order, and the first absent view produces a NullPointerException that names it. seekbar_volume
 * must exist but gets no field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocalParamsEditBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton btnAddParams;

  public final ImageButton btnHelpDirectPlay;

  public final AppCompatCheckBox cbDirectPlay;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; the caller must supply
   * them for items to appear.
   */
  public final RecyclerView rvExtraParams;

  public final Seekbar seekbarPitch;

  public final Seekbar seekbarRate;

  /**
   * Typed as MaterialAutoCompleteTextView, not a Spinner, so callers use text-view and adapter
   * methods on it.
   */
  public final MaterialAutoCompleteTextView spinnerSampleRate;

  public final AppTextInputLayout tilSampleRate;

  public LocalParamsEditBinding(LinearLayout rootView, MaterialButton btnAddParams,
      ImageButton btnHelpDirectPlay, AppCompatCheckBox cbDirectPlay, RecyclerView rvExtraParams,
      Seekbar seekbarPitch, Seekbar seekbarRate, MaterialAutoCompleteTextView spinnerSampleRate,
      AppTextInputLayout tilSampleRate) {
    this.rootView = rootView;
    this.btnAddParams = btnAddParams;
    this.btnHelpDirectPlay = btnHelpDirectPlay;
    this.cbDirectPlay = cbDirectPlay;
    this.rvExtraParams = rvExtraParams;
    this.seekbarPitch = seekbarPitch;
    this.seekbarRate = seekbarRate;
    this.spinnerSampleRate = spinnerSampleRate;
    this.tilSampleRate = tilSampleRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LocalParamsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalParamsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.systts_local_params_edit_view, parent, false);
    // The root is added before validation, so it remains in parent if a required id turns out to
    // be missing.
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order is btn_add_params, btn_help_direct_play, cb_direct_play, rv_extra_params,
    // seekbar_pitch, seekbar_rate, seekbar_volume, spinner_sample_rate, til_sample_rate; if both
    // the rate and volume seekbars are missing, only seekbar_rate is reported.
    missingId: {
      id = R.id.btn_add_params;
      MaterialButton btnAddParams = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnAddParams == null) {
        break missingId;
      }

      id = R.id.btn_help_direct_play;
      ImageButton btnHelpDirectPlay = (ImageButton) ViewBindings.findChildViewById(root, id);
      if (btnHelpDirectPlay == null) {
        break missingId;
      }

      id = R.id.cb_direct_play;
      AppCompatCheckBox cbDirectPlay = (AppCompatCheckBox) ViewBindings.findChildViewById(root, id);
      if (cbDirectPlay == null) {
        break missingId;
      }

      id = R.id.rv_extra_params;
      RecyclerView rvExtraParams = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (rvExtraParams == null) {
        break missingId;
      }

      id = R.id.seekbar_pitch;
      Seekbar seekbarPitch = (Seekbar) ViewBindings.findChildViewById(root, id);
      if (seekbarPitch == null) {
        break missingId;
      }

      id = R.id.seekbar_rate;
      Seekbar seekbarRate = (Seekbar) ViewBindings.findChildViewById(root, id);
      if (seekbarRate == null) {
        break missingId;
      }

      // This view must exist for binding to succeed, yet it is not passed to the constructor, so
      // callers have no field for it.
      id = R.id.seekbar_volume;
      Seekbar seekbarVolume = (Seekbar) ViewBindings.findChildViewById(root, id);
      if (seekbarVolume == null) {
        break missingId;
      }

      id = R.id.spinner_sample_rate;
      MaterialAutoCompleteTextView spinnerSampleRate = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(root, id);
      if (spinnerSampleRate == null) {
        break missingId;
      }

      id = R.id.til_sample_rate;
      AppTextInputLayout tilSampleRate = (AppTextInputLayout) ViewBindings.findChildViewById(root, id);
      if (tilSampleRate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) root;

      return new LocalParamsEditBinding(rootLayout, btnAddParams, btnHelpDirectPlay,
          cbDirectPlay, rvExtraParams, seekbarPitch, seekbarRate, spinnerSampleRate,
          tilSampleRate);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
