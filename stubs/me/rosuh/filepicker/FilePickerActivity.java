// Stand-in for rosuh's AndroidFilePicker FilePickerActivity (not served): the files of a folder in
// a pull-to-refresh list; a click checks a row and returns its path (Intent data) as the result.
// O0 (listAdapter), u (checkedSet), S0 (updateItemUI) and Q0 (loadList) keep the names the app calls.
package me.rosuh.filepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashSet;

import listener.ViewCallbacks;

public class FilePickerActivity extends AppCompatActivity {
    /** The folder listed; an Intent extra, else the shared storage root. */
    public static final String EXTRA_DIR = "dir";

    public static final class FileListAdapter extends ArrayAdapter<File> {
        private final Collection<File> checkedSet = new LinkedHashSet<>();

        public FileListAdapter(AppCompatActivity activity) {
            super(activity, android.R.layout.simple_list_item_multiple_choice);
        }

        public Collection<File> u() {
            return this.checkedSet;
        }
    }

    private FileListAdapter listAdapter;
    private ListView listView;
    private SwipeRefreshLayout swipeRefresh;
    private File dir;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_DIR);
        this.dir = path != null ? new File(path) : Environment.getExternalStorageDirectory();
        this.listAdapter = new FileListAdapter(this);
        this.listView = new ListView(this);
        this.listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        this.listView.setAdapter(this.listAdapter);
        this.listView.setOnItemClickListener((parent, view, position, id) -> {
            File file = this.listAdapter.getItem(position);
            this.listAdapter.u().add(file);
            // Returns the clicked path alone as Intent data and closes at once; AndroidFilePicker
            // instead keeps selections for FilePickerManager.obtainData() after its confirm
            // button.
            setResult(RESULT_OK, new Intent().setData(Uri.parse(file.getAbsolutePath())));
            finish();
        });
        this.swipeRefresh = new SwipeRefreshLayout(this);
        this.swipeRefresh.addView(this.listView);
        this.swipeRefresh.setOnRefreshListener(new ViewCallbacks(this));
        setContentView(this.swipeRefresh);
        Q0();
    }

    public FileListAdapter O0() {
        return this.listAdapter;
    }

    /** Shows the checked set on the rows. */
    public void S0() {
        for (int i = 0; i < this.listAdapter.getCount(); i++) {
            this.listView.setItemChecked(i, this.listAdapter.u().contains(this.listAdapter.getItem(i)));
        }
    }

    /** Lists the folder again. */
    public void Q0() {
        this.listAdapter.clear();
        File[] files = this.dir.listFiles();
        if (files != null) {
            this.listAdapter.addAll(files);
        }
        S0();
        this.swipeRefresh.setRefreshing(false);
    }
}
