/*
 * Keeps the direct-upload target list as one text blob in a private preferences file. The screen
 * edits the raw text, and targets() parses it into entries for other code. Text is saved whenever
 * the activity pauses, so a later targets() call sees the last edit.
 */
package com.github.jing332.tts_server_android.ui.systts.direct_upload

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.github.jing332.tts_server_android.R
import model.ConfigEntry

/** The direct-upload targets: one URL a line, kept in the app's preferences. */
class DirectUploadSettingsActivity : AppCompatActivity() {
    companion object {
        /**
         * The raw text of the field is stored under this key, untrimmed.
         */
        private const val KEY_TARGETS = "targets"

        private fun prefs(context: Context) = context.getSharedPreferences("direct_upload", Context.MODE_PRIVATE)

        @JvmStatic
        fun targets(context: Context): ArrayList<ConfigEntry> =
            prefs(context).getString(KEY_TARGETS, "")!!.lines().filter { it.isNotBlank() }
                .mapTo(ArrayList()) { ConfigEntry(it.trim()) }
    }

    private lateinit var editText: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editText = EditText(this).apply {
            // Giving the field an id lets Android restore its typed text when the activity is
            // recreated.
            id = R.id.et_targets
            setHint(R.string.direct_upload_targets)
            setText(prefs(context).getString(KEY_TARGETS, ""))
        }
        setContentView(editText)
    }

    override fun onPause() {
        super.onPause()
        // apply() writes in the background. This runs on every pause, including when the user
        // leaves the screen.
        prefs(this).edit().putString(KEY_TARGETS, editText.text.toString()).apply()
    }
}
