/*
 * Forwards an item click in a list to a DialogInterface.OnClickListener. It passes the owning
 * ItemListDialog's AlertDialog and uses the clicked position as the chosen index.
 */
package app.ui.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
   public final DialogInterface.OnClickListener listener;
   public final ItemListDialog owner;

   public DialogItemClickListener(DialogInterface.OnClickListener listener, ItemListDialog owner) {
      this.listener = listener;
      this.owner = owner;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      ItemListDialog owner = this.owner;
      // Fails at once if owner is null, before any click is forwarded.
      Intrinsics.checkNotNullParameter(owner, "this$0");
      DialogInterface.OnClickListener listener = this.listener;
      // With no listener the click is ignored, and the dialog property is never read.
      if (listener != null) {
         AlertDialog dialog = owner.dialog;
         // Reading dialog before the owner has assigned it raises
         // UninitializedPropertyAccessException, so the dialog has to exist before the list can be
         // clicked.
         if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
         }

         listener.onClick(dialog, position);
      }

   }
}
