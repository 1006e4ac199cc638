/*
 * Wraps systts_base_script_editor_activity, exposing a CodeEditor and a MySymbolInputView under a
 * LinearLayout root. inflate produces the view and attaches it if asked. bind then checks editor
 * before symbol_input and builds the holder, throwing a NullPointerException that names the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.base.MySymbolInputView;

import io.github.rosemoe.sora.widget.CodeEditor;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScriptEditorActivityBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The editor widget as laid out; this binding configures nothing on it.
   */
  public final CodeEditor editor;

  public final MySymbolInputView symbolInput;

  public ScriptEditorActivityBinding(LinearLayout rootView, CodeEditor editor,
      MySymbolInputView symbolInput) {
    this.rootView = rootView;
    this.editor = editor;
    this.symbolInput = symbolInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ScriptEditorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScriptEditorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.systts_base_script_editor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing an id is left in parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ScriptEditorActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If both ids are absent, only editor is reported, since it is checked first.
    missingId: {
      id = R.id.editor;
      CodeEditor editor = (CodeEditor) ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.symbol_input;
      MySymbolInputView symbolInput = (MySymbolInputView) ViewBindings.findChildViewById(rootView, id);
      if (symbolInput == null) {
        break missingId;
      }

      // The cast runs only after both children are found and throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ScriptEditorActivityBinding(root, editor, symbolInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
