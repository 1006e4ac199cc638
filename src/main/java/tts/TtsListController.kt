package tts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SystemTtsListBinding
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsEditActivity
import com.github.jing332.tts_server_android.ui.systts.edit.local.LocalTtsEditActivity
import converter.JsonUtils
import locator.ServiceLocator
import listener.ViewCallbacks
import systts.ListItemData

/** The config page: the system TTS list. A row or the add action opens the editor; its result is saved. */
class TtsListController : Fragment(), MenuProvider {
    companion object {
        /** Every sysTts row in its order. */
        @JvmStatic
        fun loadItems(): List<ListItemData> =
            ServiceLocator.getDatabase().query("SELECT id, groupId, displayName, isEnabled, tts, `order` FROM sysTts ORDER BY `order`", null).use {
                val items = ArrayList<ListItemData>()
                while (it.moveToNext()) items += ListItemData(
                    it.getLong(0), it.getLong(1), it.getString(2), it.getInt(3) != 0,
                    JsonUtils.json.decodeFromString(SystemTts.serializer(), it.getString(4)), it.getInt(5)
                )
                items
            }
    }

    @Suppress("UNCHECKED_CAST")
    private val editLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ViewCallbacks(this) as ActivityResultCallback<ActivityResult>
    )
    private var items: List<ListItemData> = emptyList()
    private lateinit var binding: SystemTtsListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SystemTtsListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).text = item.displayName
                holder.itemView.setOnClickListener { edit(item) }
            }
        }
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        return binding.recyclerView.parent as View
    }

    override fun onResume() {
        super.onResume()
        items = loadItems()
        binding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    private fun edit(item: ListItemData?) {
        // A system TTS opens its own editor; the add-BGM action and BGM rows open the BGM editor.
        val editor = if (item?.tts is SystemTts) LocalTtsEditActivity::class.java else BgmTtsEditActivity::class.java
        val intent = Intent(requireContext(), editor)
        editLauncher.launch(if (item == null) intent else intent.putExtra(BgmTtsEditActivity.KEY_DATA, item))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(0, R.id.menu_add_bgm_tts, 0, R.string.add_bgm_tts)
        menu.add(0, R.id.menu_add_local_tts, 0, R.string.add_local_tts)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_add_local_tts) {
            edit(ListItemData(tts = SystemTts()))
            return true
        }
        if (menuItem.itemId != R.id.menu_add_bgm_tts) return false
        edit(null)
        return true
    }
}
