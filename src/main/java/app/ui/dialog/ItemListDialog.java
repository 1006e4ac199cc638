/*
 * Builds a dialog around a plain ListView of the items and forwards row clicks to a
 * DialogInterface listener.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

/** A dialog listing items; a click on a row goes to the listener with the dialog and the row. */
public final class ItemListDialog {
    public AlertDialog dialog;

    public ItemListDialog(Context context, CharSequence title, List<String> items, DialogInterface.OnClickListener listener) {
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // The click listener gets this wrapper rather than the dialog, because the dialog is
        // created only on the next line.
        listView.setOnItemClickListener(new DialogItemClickListener(listener, this));
        this.dialog = new MaterialAlertDialogBuilder(context).setTitle(title).setView(listView).create();
    }

    public void show() {
        this.dialog.show();
    }
}
