/*
 * A fragment with a two-page ViewPager whose pages are RecyclerViews. Page 0 shows each group,
 * followed by its items when expanded; page 1 shows every item. reload reads sysTts and
 * SystemTtsGroup with raw SQL through loadItems and loadGroups and rebuilds both lists. It runs on
 * every resume and after each change made from a row. Checkbox and group changes are written
 * through ttsDao, and enabled-state changes also notify SystemTtsService. Editors open through
 * editLauncher, whose result goes to ViewCallbacks.
 */
package tts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListGroupItemBinding
import app.binding.ListGroupFragmentBinding
import app.binding.ListHostFragmentBinding
import app.binding.ListItemBinding
import app.binding.SystemTtsListBinding
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.help.config.AppConfig
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts
import com.github.jing332.tts_server_android.model.speech.tts.TtsConfig
import com.github.jing332.tts_server_android.service.systts.SystemTtsService
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsEditActivity
import com.github.jing332.tts_server_android.ui.systts.edit.local.LocalTtsEditActivity
import converter.JsonUtils
import ixbemex.TextPreview
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import locator.ServiceLocator
import listener.ViewCallbacks
import systts.AudioParams
import systts.ChapterEntity
import systts.ListItemData
import systts.SpeechRule
import systtslist.SpeechRuleHolder
import ui.holder.GroupItem

/**
 * The config page: the system TTS list, by group on its first page and plain on its second.
 * A row or the add action opens the editor; its result is saved.
 */
class TtsListController : Fragment(), MenuProvider {
    companion object {
        /** Every sysTts row in its order, with every column that SysTtsDao.save writes. */
        @JvmStatic
        fun loadItems(): List<ListItemData> =
            ServiceLocator.getDatabase().query("SELECT id, groupId, displayName, isEnabled, tts, `order`, speechRule_target, speechRule_isStandby, speechRule_tag, speechRule_tagRuleId, speechRule_tagName, speechRule_tagData, speechRule_configId FROM sysTts ORDER BY `order`", null).use {
                val items = ArrayList<ListItemData>()
                while (it.moveToNext()) {
                    // The tts column holds TtsConfig JSON; a value that does not decode throws and
                    // the whole load fails.
                    val tts = JsonUtils.json.decodeFromString(TtsConfig.serializer(), it.getString(4))
                    // The speech rule columns are all null where the item had no rule.
                    val rule = if (it.isNull(6)) null else SpeechRule(
                        it.getInt(6), it.getInt(7) != 0, it.getString(8), it.getString(9), it.getString(10),
                        // tagData is JSON, or empty where it could not be encoded.
                        if (it.getString(11).isNullOrEmpty()) mutableMapOf() else JsonUtils.json.decodeFromString(
                            MapSerializer(String.serializer(), String.serializer()), it.getString(11)
                        ).toMutableMap(),
                        it.getLong(12)
                    )
                    // Integer flags map 0 to false and anything else to true. Passing a null rule
                    // keeps speechRule null instead of the default SpeechRule().
                    items += ListItemData(it.getLong(0), it.getLong(1), it.getString(2), it.getInt(3) != 0, tts, it.getInt(5), rule)
                }
                items
            }

        /** Every SystemTtsGroup row in its order. */
        @JvmStatic
        fun loadGroups(): List<ChapterEntity> =
            ServiceLocator.getDatabase().query("SELECT groupId, name, `order`, isExpanded, audioParams_speed, audioParams_volume, audioParams_pitch FROM SystemTtsGroup ORDER BY `order`", null).use {
                val groups = ArrayList<ChapterEntity>()
                // isExpanded 0 maps to false. When the speed column is null, audioParams stays
                // null and volume and pitch are not read.
                while (it.moveToNext()) groups += ChapterEntity(
                    it.getLong(0), it.getString(1), it.getInt(2), it.getInt(3) != 0,
                    // The three params are written or cleared together.
                    if (it.isNull(4)) null else AudioParams(it.getFloat(4), it.getFloat(5), it.getFloat(6))
                )
                groups
            }
    }

    /** A row of either list: a ListItemBinding for an item, a BaseListGroupItemBinding for a group. */
    private class Row(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Registered in a field initializer, during construction, as the Activity Result API requires
     * before the fragment starts. The unchecked cast only changes the callback's declared type.
     */
    @Suppress("UNCHECKED_CAST")
    private val editLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ViewCallbacks(this) as ActivityResultCallback<ActivityResult>
    )
    /**
     * All items from the last reload, in their order; both adapters and bindGroup read from this
     * list.
     */
    private var items: List<ListItemData> = emptyList()

    /** The grouped page's rows: each group, followed by its items when it is expanded. */
    private var groupRows: List<Any> = emptyList()
    private lateinit var binding: ListHostFragmentBinding
    /**
     * Created on first use of a listen button, since requireContext needs the fragment attached.
     */
    private val preview by lazy { TextPreview(requireContext()) }

    private val groupAdapter = object : RecyclerView.Adapter<Row>() {
        override fun getItemCount() = groupRows.size

        // Type 0 marks a ChapterEntity and 1 anything else; onCreateViewHolder inflates the
        // matching binding, which onBindViewHolder then casts.
        override fun getItemViewType(position: Int) = if (groupRows[position] is ChapterEntity) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val inflater = LayoutInflater.from(parent.context)
            return Row(if (viewType == 0) BaseListGroupItemBinding.inflate(inflater, parent, false) else ListItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            val row = groupRows[position]
            if (row is ChapterEntity) bindGroup(holder.binding as BaseListGroupItemBinding, row)
            else bindItem(holder.binding as ListItemBinding, row as ListItemData)
        }
    }

    private val listAdapter = object : RecyclerView.Adapter<Row>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Row(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Row, position: Int) = bindItem(holder.binding as ListItemBinding, items[position])
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListHostFragmentBinding.inflate(inflater, container, false)
        // Page 0 is the grouped list, page 1 the plain list.
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2

            // Each page has its own view type, so the two pages never reuse each other's views.
            override fun getItemViewType(position: Int) = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val list = if (viewType == 0) ListGroupFragmentBinding.inflate(inflater, parent, false).recyclerView
                else SystemTtsListBinding.inflate(inflater, parent, false).recyclerView
                list.layoutManager = LinearLayoutManager(parent.context)
                // These are the same adapter instances that reload notifies, so a page created
                // later still shows current data.
                list.adapter = if (viewType == 0) groupAdapter else listAdapter
                // The holder wraps the list's parent view, and that parent is what the pager
                // shows.
                return object : RecyclerView.ViewHolder(list.parent as View) {}
            }

            // Pages have no per-position data; their lists fill themselves through their own
            // adapters.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // Tied to the view's lifecycle, so the added menu entries go away when the view is
        // destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner)
        return binding.viewPager.parent as View
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up database changes made while the fragment was not
        // resumed.
        reload()
    }

    /** Reads the items and groups again and shows them on both pages. */
    private fun reload() {
        // Items are replaced before the groups are built, because each group's item rows are
        // filtered from them.
        items = loadItems()
        // Example: groups A (expanded, items 1 and 2) and B (collapsed) give the rows A, 1, 2, B.
        // An item whose groupId matches no group appears only on page 1.
        groupRows = loadGroups().flatMap { group ->
            listOf<Any>(group) + if (group.isExpanded) items.filter { it.groupId == group.groupId } else emptyList()
        }
        // Both whole lists are redrawn, since nothing tracks which rows changed.
        groupAdapter.notifyDataSetChanged()
        listAdapter.notifyDataSetChanged()
    }

    private fun bindItem(row: ListItemBinding, item: ListItemData) {
        row.setVariable(5, SpeechRuleHolder(item))
        // Applies the binding now rather than on the next frame, so a recycled row never shows its
        // previous item.
        row.executePendingBindings()
        // The box stores the item's state and tells the service.
        row.checkBox.setOnClickListener {
            // isChecked is read after the click has toggled it. The reload afterwards refreshes
            // the group's three-state box on page 0.
            item.isEnabled = row.checkBox.isChecked
            ServiceLocator.getDatabase().ttsDao.update(item)
            SystemTtsService.notifyConfigChanged(false)
            reload()
        }
        // The card and the edit button both open the same editor for this item.
        row.cardView.setOnClickListener { edit(item) }
        row.editButton.setOnClickListener { edit(item) }
        row.listenButton.setOnClickListener { preview.onTextConfirmed(AppConfig.testText) }
    }

    private fun bindGroup(row: BaseListGroupItemBinding, group: ChapterEntity) {
        // Counts every item of the group, including those hidden while it is collapsed.
        val own = items.filter { it.groupId == group.groupId }
        val enabled = own.count { it.isEnabled }
        // Check state 0 when none of the group's items is enabled, 1 when all are, 2 when some are.
        val state = if (enabled == 0) 0 else if (enabled == own.size) 1 else 2
        // Example: with 3 items and 1 enabled, state is 2; an empty group has enabled 0 and so
        // state 0. A null group name shows as an empty string.
        row.setVariable(5, GroupItem(group.name ?: "", group.isExpanded, state))
        row.executePendingBindings()
        // A click on the row opens or closes the group, and that is stored.
        row.root.setOnClickListener {
            // The group object is changed in place and then written. The reload rebuilds the rows,
            // so the group's items appear or disappear.
            group.isExpanded = !group.isExpanded
            ServiceLocator.getDatabase().ttsDao.updateGroup(group)
            reload()
        }
        // The box enables or disables every item of the group and tells the service.
        row.checkBox.setOnClickListener {
            // Uses the box's state after the click for every item of the group; the group's
            // expanded state is untouched.
            ServiceLocator.getDatabase().ttsDao.setAllEnabled(row.checkBox.isChecked, group.groupId)
            SystemTtsService.notifyConfigChanged(false)
            reload()
        }
    }

    private fun edit(item: ListItemData?) {
        // A system TTS opens its own editor; the add-BGM action and BGM rows open the BGM editor.
        val editor = if (item?.tts is SystemTts) LocalTtsEditActivity::class.java else BgmTtsEditActivity::class.java
        val intent = Intent(requireContext(), editor)
        // Both editors receive the item under BgmTtsEditActivity.KEY_DATA, carried in the Intent
        // as its Parcel JSON; a null item adds no extra.
        editLauncher.launch(if (item == null) intent else intent.putExtra(BgmTtsEditActivity.KEY_DATA, item))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(0, R.id.menu_add_bgm_tts, 0, R.string.add_bgm_tts)
        menu.add(0, R.id.menu_add_local_tts, 0, R.string.add_local_tts)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_add_local_tts) {
            // The new item gets a time-based id, groupId 0 and default fields, and is only handed
            // to the editor, not stored here.
            edit(ListItemData(tts = SystemTts()))
            return true
        }
        // Any other item is left to other menu providers by returning false.
        if (menuItem.itemId != R.id.menu_add_bgm_tts) return false
        edit(null)
        return true
    }
}
