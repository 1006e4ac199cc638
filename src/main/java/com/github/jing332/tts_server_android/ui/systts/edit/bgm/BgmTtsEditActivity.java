package com.github.jing332.tts_server_android.ui.systts.edit.bgm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.BgmTts;
import com.github.jing332.tts_server_android.ui.FilePickerActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.binding.BaseEditActivityBinding;
import app.binding.SystemTtsBgmListItemBinding;
import app.binding.SysttsBgmEditActivityBinding;
import app.ui.dialog.ItemListDialog;
import ixbemex.EditTextClickListener;
import ixbemex.IntentExtras;
import ixbemex.TextPreview;
import listener.AllFilesAccessListener;
import listener.BgmItem;
import listener.FileListClickListener;
import listener.FilePickResultListener;
import systts.ListItemData;

/**
 * Edits a background-music TTS: its basic info, the music files and folders it plays and their
 * volume. The item comes and goes back under KEY_DATA; a new one is a BgmTts.
 */
public class BgmTtsEditActivity extends AppCompatActivity {
    public static final String KEY_DATA = "KEY_DATA";

    /** The music paths being edited; Save puts them into the item's BgmTts. */
    public static final class EditData {
        public final List<String> paths = new ArrayList<>();
    }

    private final EditData editData = new EditData();
    private final ActivityResultLauncher<Object> filePicker =
            registerForActivityResult(new FilePickerActivity.Contract(), new FilePickResultListener(this));
    private ListItemData item;
    private BgmTts tts;
    public SysttsBgmEditActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseEditActivityBinding base = BaseEditActivityBinding.inflate(getLayoutInflater());
        setContentView(base.rootView);
        this.item = (ListItemData) IntentExtras.getExtraData(getIntent());
        if (this.item == null) {
            this.item = new ListItemData();
            this.item.tts = new BgmTts();
        }
        this.tts = (BgmTts) this.item.tts;
        this.editData.paths.addAll(this.tts.getMusicList());
        base.basicEdit.setItemData(this.item);
        // The test text is read through the system TTS when its end icon is clicked.
        TextInputLayout testLayout = base.testLayout.inputLayout;
        EditText testText = testLayout.getEditText();
        testLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
        testLayout.setEndIconDrawable(android.R.drawable.ic_media_play);
        testLayout.setEndIconOnClickListener(new EditTextClickListener(testText, new TextPreview(this)));

        this.binding = SysttsBgmEditActivityBinding.inflate(getLayoutInflater(), base.container, true);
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
                RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row.getRoot()) {
                };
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
                    editData.paths.remove(path);
                    refreshList();
                });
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
        if (Environment.isExternalStorageManager()) {
            this.filePicker.launch(request);
        } else {
            new MaterialAlertDialogBuilder(this).setMessage(R.string.need_all_files_access)
                    .setPositiveButton(android.R.string.ok, new AllFilesAccessListener(this)).show();
        }
    }

    /** Lists a folder's files (or the one file); a click plays it. */
    private void showFiles(File path) {
        File[] listed = path.listFiles();
        List<File> files = listed == null ? Collections.singletonList(path) : Arrays.asList(listed);
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }
        new ItemListDialog(this, path.getName(), names, new FileListClickListener(files, this)).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menu_save, 0, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.menu_save) {
            return super.onOptionsItemSelected(menuItem);
        }
        this.tts.setMusicList(new ArrayList<>(this.editData.paths));
        this.tts.setVolume(((Number) this.binding.paramsEdit.binding.seekVolume.getValue()).intValue());
        setResult(RESULT_OK, new Intent().putExtra(KEY_DATA, this.item));
        finish();
        return true;
    }
}
