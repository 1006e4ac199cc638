/*
 * Sets up the script editor. It binds the layout, applies the saved theme, attaches a selection
 * controller and adds one key per symbol to the symbol bar. The options menu opens three dialogs:
 * a single-choice theme dialog starting at the saved theme, a sync dialog prefilled with the saved
 * switch and port, and a project page dialog.
 */
package app.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.binding.ScriptEditorActivityBinding
import app.binding.ScriptSyncSettingsBinding
import app.editor.EditorSelectionController
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.help.config.ScriptEditorConfig
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import editor.EditorHelper

/**
 * The script editor screen: a code editor over a row of symbol keys; its menu picks the theme, sets
 * the sync with a computer and opens the project page.
 */
class ScriptEditorDialog : AppCompatActivity() {
    companion object {
        /** The keys' labels and the texts they insert: a tab, then symbols, pairs put the cursor inside. */
        val SYMBOLS = arrayOf("→", "()", "{}", "[]", "\"\"", ";", ".", ",", "=", "+", "-", "!", "<", ">")
        /**
         * Parallel to SYMBOLS: each key gets this array and its own index, so both arrays must
         * keep the same length and order.
         */
        val SYMBOL_TEXTS = arrayOf("\t", "()", "{}", "[]", "\"\"", ";", ".", ",", "=", "+", "-", "!", "<", ">")
    }

    lateinit var binding: ScriptEditorActivityBinding
        private set
    lateinit var mEditorHelper: EditorHelper
    lateinit var selectionController: EditorSelectionController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and bound before setContentView, so the binding
        // exists before any view is used.
        val root = layoutInflater.inflate(R.layout.systts_base_script_editor_activity, null)
        binding = ScriptEditorActivityBinding.bind(root)
        setContentView(root)
        mEditorHelper = EditorHelper(binding.editor)
        mEditorHelper.setTheme(ScriptEditorConfig.editorTheme)
        selectionController = EditorSelectionController(binding.editor)
        // The bar is tied to the editor before any key is added to it.
        binding.symbolInput.bindEditor(binding.editor)
        SYMBOLS.forEachIndexed { i, label ->
            val key = Button(this, null, android.R.attr.borderlessButtonStyle)
            key.text = label
            // Keeps each label exactly as written instead of the button's default all-caps.
            key.isAllCaps = false
            key.setOnClickListener(SymbolInputClickListener(binding.symbolInput, SYMBOL_TEXTS, i))
            binding.symbolInput.addView(key)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.script_editor, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_theme -> MaterialAlertDialogBuilder(this).setTitle(R.string.theme)
                .setSingleChoiceItems(R.array.script_editor_themes, ScriptEditorConfig.editorTheme, ChoiceClickListener(this))
                .show()

            R.id.menu_sync -> {
                val sync = ScriptSyncSettingsBinding.inflate(layoutInflater)
                sync.syncSwitch.isChecked = ScriptEditorConfig.syncEnabled
                // The port is shown as text; editText!! throws if the port field holds no
                // EditText.
                sync.portInputLayout.editText!!.setText(ScriptEditorConfig.syncPort.toString())
                MaterialAlertDialogBuilder(this).setTitle(R.string.sync).setView(sync.root)
                    .setPositiveButton(android.R.string.ok, SyncConfirmListener(sync)).show()
            }

            R.id.menu_project -> MaterialAlertDialogBuilder(this).setTitle(R.string.project_page)
                .setMessage("https://code.example/sample/project")
                .setPositiveButton(R.string.open, OpenRepoClickListener(this)).show()

            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the item as handled by one of the branches above.
        return true
    }
}
