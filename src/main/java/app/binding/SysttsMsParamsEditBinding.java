/*
 * Inflates systts_ms_params_edit_view and keeps references to its root, four Seekbars (pitch,
 * rate, style degree, volume) and the format spinner. The three-argument inflate resolves each
 * child by id in a fixed order and builds the binding only when all are present. Otherwise it
 * throws with the first missing id's name. The single-argument form delegates with no parent and
 * no attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;

public final class SysttsMsParamsEditBinding implements androidx.viewbinding.ViewBinding {

	public final ConstraintLayout rootView;
	public final MaterialSpinner formatSpinner;
	public final Seekbar pitchSeekbar;
	public final Seekbar rateSeekbar;
	public final Seekbar styleDegreeSeekbar;
	public final Seekbar volumeSeekbar;

	/**
	 * The spinner comes last in the argument list, after the four seekbars, although its field is
	 * declared first.
	 */
	public SysttsMsParamsEditBinding(ConstraintLayout rootView, Seekbar pitchSeekbar, Seekbar rateSeekbar, Seekbar styleDegreeSeekbar, Seekbar volumeSeekbar, MaterialSpinner materialSpinner) {
		this.rootView = rootView;
		this.pitchSeekbar = pitchSeekbar;
		this.rateSeekbar = rateSeekbar;
		this.styleDegreeSeekbar = styleDegreeSeekbar;
		this.volumeSeekbar = volumeSeekbar;
		this.formatSpinner = materialSpinner;
	}

	@Override
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	public static SysttsMsParamsEditBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * z controls whether the inflated root is added to viewGroup, so viewGroup must be non-null
	 * when z is true.
	 */
	public static SysttsMsParamsEditBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
		AppTextInputLayout appTextInputLayout;
		View root = inflater.inflate(R.layout.systts_ms_params_edit_view, viewGroup, false);
		if (z) {
			viewGroup.addView(root);
		}

		int id = R.id.seekbar_pitch;
		Seekbar pitchSeekbar = (Seekbar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
		if (pitchSeekbar != null) {
			id = R.id.seekbar_rate;
			Seekbar rateSeekbar = (Seekbar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
			if (rateSeekbar != null) {
				id = R.id.seekbar_style_Degree;
				Seekbar styleDegreeSeekbar = (Seekbar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
				if (styleDegreeSeekbar != null) {
					id = R.id.seekbar_volume;
					Seekbar volumeSeekbar = (Seekbar) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
					if (volumeSeekbar != null) {
						id = R.id.spinner_format;
						MaterialSpinner formatSpinner = (MaterialSpinner) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
						if (formatSpinner != null) {
							// The til_format layout must be present for inflation to succeed, but
							// it is only checked and is not stored in the binding.
							id = R.id.til_format;
							appTextInputLayout = (AppTextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
							if (appTextInputLayout != null) {
								// The layout root must be a ConstraintLayout, or this cast throws
								// ClassCastException.
								ConstraintLayout layout = (ConstraintLayout) root;
								return new SysttsMsParamsEditBinding(layout, pitchSeekbar, rateSeekbar, styleDegreeSeekbar, volumeSeekbar, formatSpinner);
							}
						}
					}
				}
			}
		}
		// id holds the lookup that failed. A layout lacking seekbar_rate, for example, reports
		// that name, because the pitch lookup succeeded first.
		throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
	}

}
