/*
 * Inflates or wraps the import-config bottom sheet layout and checks twelve child ids in
 * alphabetical order of their names, stopping at the first one that is absent. The references kept
 * are the import button, a content container, the source toggle group, the file path and URL input
 * layouts, and the title. inflate only creates the view and attaches it if asked. bind does all
 * the checking, so both entry points yield the same fields or the same NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.view.widget.AppTextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds systts_base_import_config_bottom_sheet. Twelve ids are required but only six of them are
 * kept. The three source buttons, layout_input, sv_group_source and tv_src_title must exist even
 * though callers get no reference to them.
 */
public final class ImportConfigBottomSheetBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton btnImport;

  public final FrameLayout container;

  /**
   * The three btn_src_* views are checked to exist but get no field, so code that reacts to the
   * source choice holds this group and not the buttons.
   */
  public final MaterialButtonToggleGroup groupSource;

  /**
   * tilFilePath and tilUrl come from separate ids, and both must exist whichever source is chosen.
   */
  public final AppTextInputLayout tilFilePath;

  public final AppTextInputLayout tilUrl;

  public final TextView tvTitle;

  public ImportConfigBottomSheetBinding(LinearLayout rootView, MaterialButton btnImport,
      FrameLayout container, MaterialButtonToggleGroup groupSource, AppTextInputLayout tilFilePath,
      AppTextInputLayout tilUrl, TextView tvTitle) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.container = container;
    this.groupSource = groupSource;
    this.tilFilePath = tilFilePath;
    this.tilUrl = tilUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ImportConfigBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportConfigBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; when attachToParent is true parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.systts_base_import_config_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a layout missing an id is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ImportConfigBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Example: if every id through container is present but group_source is missing, id was set to
    // R.id.group_source just before the failed lookup, so the message names group_source and later
    // ids are never checked.
    missingId: {
      id = R.id.btn_import;
      MaterialButton btnImport = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.btn_src_clipboard;
      MaterialButton btnSrcClipboard = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSrcClipboard == null) {
        break missingId;
      }

      id = R.id.btn_src_local_file;
      MaterialButton btnSrcLocalFile = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSrcLocalFile == null) {
        break missingId;
      }

      id = R.id.btn_src_url;
      MaterialButton btnSrcUrl = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSrcUrl == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_source;
      // A cast like this one throws ClassCastException, not the NullPointerException below, when a
      // view exists under the id but has another type.
      MaterialButtonToggleGroup groupSource = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
      if (groupSource == null) {
        break missingId;
      }

      id = R.id.layout_input;
      FrameLayout layoutInput = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.sv_group_source;
      HorizontalScrollView svGroupSource = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svGroupSource == null) {
        break missingId;
      }

      id = R.id.til_file_path;
      AppTextInputLayout tilFilePath = (AppTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilFilePath == null) {
        break missingId;
      }

      id = R.id.til_url;
      AppTextInputLayout tilUrl = (AppTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilUrl == null) {
        break missingId;
      }

      id = R.id.tv_src_title;
      TextView tvSrcTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSrcTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, only after all twelve lookups have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      return new ImportConfigBottomSheetBinding(root, btnImport, container,
          groupSource, tilFilePath, tilUrl, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
