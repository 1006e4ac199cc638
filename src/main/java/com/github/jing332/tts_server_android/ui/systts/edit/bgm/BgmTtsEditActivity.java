/*
 * Background-music editor built on the base editor. onCreate copies the BgmTts music list into
 * editData, lists it, and lets the user add files or folders through a picker, delete entries or
 * browse a path. Paths stay in editData until Save, which writes them and the volume into the
 * BgmTts before the base class returns the item. refreshList redraws the whole list after a
 * change.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.bgm;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.BgmTts;
import com.github.jing332.tts_server_android.model.speech.tts.TtsConfig;
import com.github.jing332.tts_server_android.ui.FilePickerActivity;
import com.github.jing332.tts_server_android.ui.systts.edit.BaseTtsEditActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.binding.SystemTtsBgmListItemBinding;
import app.binding.SysttsBgmEditActivityBinding;
import app.ui.dialog.ItemListDialog;
import ixbemex.TextPreview;
import listener.AllFilesAccessListener;
import listener.BgmItem;
import listener.FileListClickListener;
import listener.FilePickResultListener;

/**
 * Edits a background-music TTS: its basic info, the music files and folders it plays and their
 * volume. A new item is a BgmTts.
 */
public class BgmTtsEditActivity extends BaseTtsEditActivity {
    /** The music paths being edited; Save puts them into the item's BgmTts. */
    public static final class EditData {
        /**
         * Empty at construction; onCreate fills it from the TTS.
         */
        public final List<String> paths = new ArrayList<>();
    }

    private final EditData editData = new EditData();
    /**
     * It is registered as a field initializer so the launcher exists before the activity starts,
     * as the Activity Result API requires.
     */
    private final ActivityResultLauncher<Object> filePicker =
            registerForActivityResult(new FilePickerActivity.Contract(), new FilePickResultListener(this));
    private BgmTts tts;
    public SysttsBgmEditActivityBinding binding;

    @Override
    protected TtsConfig newTts() {
        return new BgmTts();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set item. The cast requires an incoming item's TTS to be a
        // BgmTts.
        this.tts = (BgmTts) this.item.tts;
        // The paths are copied, so deletions here leave the TTS list alone until Save.
        this.editData.paths.addAll(this.tts.getMusicList());
        // The test text is read through the system TTS.
        setTestPreview(new TextPreview(this));

        this.binding = SysttsBgmEditActivityBinding.inflate(getLayoutInflater(), this.base.container, true);
        this.binding.paramsEdit.binding.seekVolume.setValue(this.tts.getVolume());
        this.binding.btnAddFile.setOnClickListener(v -> pick(new FilePickerActivity.SelectFile()));
        this.binding.btnAddFolder.setOnClickListener(v -> pick(new FilePickerActivity.SelectDirectory()));
        this.binding.rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return editData.paths.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                SystemTtsBgmListItemBinding row = SystemTtsBgmListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass stands in.
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) {
                };
                // The row binding is kept in the tag so onBindViewHolder can reuse it without
                // binding again.
                row.getRoot().setTag(row);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                SystemTtsBgmListItemBinding row = (SystemTtsBgmListItemBinding) holder.itemView.getTag();
                String path = editData.paths.get(position);
                // 5 is the binding id of the row's item variable.
                row.setVariable(5, new BgmItem(path));
                row.executePendingBindings();
                row.btnDelete.setOnClickListener(v -> {
                    // remove(Object) drops the first equal string, so with duplicate paths the
                    // first copy goes. The whole list is then redrawn.
                    editData.paths.remove(path);
                    refreshList();
                });
                // A click on the row lists the path's contents.
                holder.itemView.setOnClickListener(v -> showFiles(new File(path)));
            }
        });
    }

    public EditData getEditData() {
        return this.editData;
    }

    public void refreshList() {
        this.binding.rv.getAdapter().notifyDataSetChanged();
    }

    /** Picking needs all-files access; without it the user is sent to its settings. */
    private void pick(Object request) {
        // isExternalStorageManager exists from API 30.
        if (Environment.isExternalStorageManager()) {
            this.filePicker.launch(request);
        } else {
            new MaterialAlertDialogBuilder(this).setMessage(R.string.need_all_files_access)
                    .setPositiveButton(android.R.string.ok, new AllFilesAccessListener(this)).show();
        }
    }

    /** Lists a folder's files (or the one file); a click plays it. */
    private void showFiles(File path) {
        // listFiles returns null for a plain file or an unreadable folder, so the path itself is
        // listed instead. An empty folder gives an empty list.
        File[] listed = path.listFiles();
        List<File> files = listed == null ? Collections.singletonList(path) : Arrays.asList(listed);
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }
        new ItemListDialog(this, path.getName(), names, new FileListClickListener(files, this)).show();
    }

    /** Save puts the paths and the volume into the item's BgmTts first. */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_save) {
            // A fresh list is handed over, so later edits to editData do not reach the TTS.
            this.tts.setMusicList(new ArrayList<>(this.editData.paths));
            // intValue truncates, so 42.9 becomes 42.
            this.tts.setVolume(((Number) this.binding.paramsEdit.binding.seekVolume.getValue()).intValue());
        }
        // The base class puts the item in the result and finishes, so the writes above must come
        // first.
        return super.onOptionsItemSelected(menuItem);
    }
}
