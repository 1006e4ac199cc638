/*
 * Inflates systts_bgm_edit_activity and exposes its two add buttons, the parameter editor, the
 * list and the tip text as fields. Inflation and lookup happen in one step. The single-argument
 * inflate delegates with no parent. The three-argument form inflates, optionally attaches, then
 * resolves every child by id and throws if any is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsParamsEditView;
import com.google.android.material.button.MaterialButton;

public final class SysttsBgmEditActivityBinding implements androidx.viewbinding.ViewBinding {
 public final LinearLayout rootView;

 public final MaterialButton btnAddFile;

 public final MaterialButton btnAddFolder;

 public final BgmTtsParamsEditView paramsEdit;

 public final RecyclerView rv;

 public final TextView tvTip;

 public SysttsBgmEditActivityBinding(LinearLayout linearLayout, MaterialButton btnAddFile, MaterialButton btnAddFolder, BgmTtsParamsEditView paramsEdit, RecyclerView recyclerView, TextView textView) {
  this.rootView = linearLayout;
  this.btnAddFile = btnAddFile;
  this.btnAddFolder = btnAddFolder;
  this.paramsEdit = paramsEdit;
  this.rv = recyclerView;
  this.tvTip = textView;
 }

 @Override
 public LinearLayout getRoot() {
  return this.rootView;
 }

 public static SysttsBgmEditActivityBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, (ViewGroup) null, false);
 }

 /**
  * The root is inflated unattached and added to parent only when attachToParent is true, so parent
  * must be non-null whenever that flag is true.
  */
 public static SysttsBgmEditActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.systts_bgm_edit_activity, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  // Each lookup first stores its id, so if a view is missing the final exception reports the first
  // absent id in this order: add-file button, add-folder button, params editor, list, tip text.
  int id = R.id.btn_add_file;
  MaterialButton btnAddFile = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
  if (btnAddFile != null) {
   id = R.id.btn_add_folder;
   MaterialButton btnAddFolder = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
   if (btnAddFolder != null) {
    id = R.id.params_edit;
    BgmTtsParamsEditView paramsEdit = (BgmTtsParamsEditView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    if (paramsEdit != null) {
     id = R.id.rv;
     RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
     if (recyclerView != null) {
      id = R.id.tv_tip;
      TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
      if (textView != null) {
       // The layout root must be a LinearLayout for this cast to succeed.
       return new SysttsBgmEditActivityBinding((LinearLayout) root, btnAddFile, btnAddFolder, paramsEdit, recyclerView, textView);
      }
     }
    }
   }
  }
  throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
 }
}
