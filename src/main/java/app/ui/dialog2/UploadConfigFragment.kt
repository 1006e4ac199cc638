/*
 * Shows a single upload button. A click serializes the current system TTS list to JSON and offers
 * the saved upload targets, listed by URL. Picking one hands that config to a confirming listener,
 * and the neutral button opens the upload settings.
 */
package app.ui.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.dialog.ReplaceRuleDao
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.ui.systts.direct_upload.DirectUploadSettingsActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import converter.JsonUtils
import kotlinx.serialization.builtins.ListSerializer
import systts.ListItemData
import tts.TtsListController

/** Uploads the system TTS config (its list as JSON) to a chosen direct-upload target. */
class UploadConfigFragment : Fragment() {
    companion object {
        @JvmField
        var initTrigger = 0
    }

    /**
     * Created on first use, so the fragment must be attached at that moment; ApplyConfigTask
     * dismisses it when the upload ends.
     */
    @JvmField
    val progressDialog: Lazy<ReplaceRuleDao> = lazy { ReplaceRuleDao(requireContext()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MaterialButton(requireContext()).apply {
            id = R.id.btn_upload
            setText(R.string.upload_config)
            setOnClickListener { showTargets() }
        }

    private fun showTargets() {
        // Serialized at click time, so the config holds the list as it is when the dialog opens.
        val config = JsonUtils.json.encodeToString(ListSerializer(ListItemData.serializer()), TtsListController.loadItems())
        val targets = DirectUploadSettingsActivity.targets(requireContext())
        // Labels are mapped in target order, so a picked row's index matches its target.
        MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.upload_config)
            .setItems(targets.map { it.url }.toTypedArray(), ConfirmSelectListener(targets, this, config))
            .setNeutralButton(R.string.settings, OpenUploadSettingsListener(this))
            .show()
    }
}
