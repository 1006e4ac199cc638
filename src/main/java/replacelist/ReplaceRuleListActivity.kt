/*
 * Loads the replace rules from the database and keeps a filtered view of them for the
 * RecyclerView. onResume reloads the full list into rules. Each search edit, resume or delete
 * rebuilds shown from rules, and RuleAdapter reads shown by position. Rows open
 * ReplaceRuleEditActivity, delete through a popup menu, and write their own changes straight to
 * the DAO. SystemTtsService is notified after every write or delete.
 */
package replacelist

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReplaceRuleItemBinding
import app.binding.SysttsReplaceActivityBinding
import app.data.dao.FunctionPredicate
import app.data.dao.IdMatchPredicate
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.service.systts.SystemTtsService
import locator.ServiceLocator
import replacerule.ReplaceRule

/**
 * The replace rules: the rules of each group in order, those whose name or pattern holds the search
 * text. The toolbar adds a rule, a row edits or deletes its own; a row's box is stored at once.
 */
class ReplaceRuleListActivity : AppCompatActivity() {
    /**
     * Set once in onCreate; filter and the rows read it, so filter must not run before onCreate.
     */
    lateinit var binding: SysttsReplaceActivityBinding
        private set
    /**
     * Every rule read on the last resume, minus those deleted since; shown is always rebuilt from
     * this list.
     */
    private var rules = ArrayList<ReplaceRule>()
    /**
     * Replaced as a whole by filter, never changed in place, and kept in the order of rules.
     */
    private var shown: List<ReplaceRule> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SysttsReplaceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.recyclerView.adapter = RuleAdapter()
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit of the search box refilters at once.
            override fun afterTextChanged(s: Editable?) = filter()
        })
    }

    override fun onResume() {
        super.onResume()
        // the groups in their order, each with its rules in theirs
        rules = ServiceLocator.getDatabase().replaceRuleDao.groupsWithRules
            .flatMapTo(ArrayList()) { link -> link.rules.sortedBy { it.order } }
        // The first resume is also the first fill, since onCreate leaves the list empty; later
        // resumes pick up rules changed in the editor while keeping the current search.
        filter()
    }

    /** Shows the rules whose name or pattern holds the search text. */
    private fun filter() {
        val text = binding.etSearch.text.toString()
        // This is a case-sensitive substring match. An empty search matches every rule, and a null
        // name or pattern counts as empty, so that rule only matches an empty search.
        shown = rules.filter { it.name.orEmpty().contains(text) || it.pattern.orEmpty().contains(text) }
        // The whole list is redrawn because shown is a new list with no tracked changes.
        binding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    private fun edit(rule: ReplaceRule?) {
        val intent = Intent(this, ReplaceRuleEditActivity::class.java)
        // Without an id the editor starts a new rule; with one it receives the rule's id under
        // KEY_ID.
        startActivity(if (rule == null) intent else intent.putExtra(ReplaceRuleEditActivity.KEY_ID, rule.id))
    }

    private fun delete(rule: ReplaceRule) {
        ServiceLocator.getDatabase().replaceRuleDao.delete(rule)
        // The local list is trimmed to follow the database delete without reloading every group.
        rules.removeIf(FunctionPredicate(IdMatchPredicate(rule)))
        SystemTtsService.notifyConfigChanged(true)
        filter()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, R.id.add, 0, R.string.add_replace_rule).setIcon(R.drawable.ic_add)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add item is handled here; any other item falls through to the default handling.
        if (item.itemId != R.id.add) return super.onOptionsItemSelected(item)
        edit(null)
        return true
    }

    /** A row: its binding writes the box and the label back into the rule, and a change is stored. */
    private inner class RuleHolder(val binding: ReplaceRuleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The rule as loaded or last stored, so a row showing another rule stores nothing. */
        var stored: ReplaceRule? = null

        init {
            // the first pass installs the row's own listeners
            binding.executePendingBindings()
            // a click has already toggled the box, and the row written it into the rule
            binding.enabledCheckBox.setOnClickListener { store() }
            // CheckBox is a TextView, so this watcher also fires when the box's label text
            // changes; store then saves whatever the row wrote into the rule.
            binding.enabledCheckBox.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = store()
            })
            // The rule is read at click time rather than captured here, so a recycled row always
            // acts on the rule it currently shows.
            binding.editButton.setOnClickListener { edit(binding.item!!.rule) }
            binding.root.setOnClickListener { edit(binding.item!!.rule) }
            binding.moreButton.setOnClickListener { button ->
                val popup = PopupMenu(this@ReplaceRuleListActivity, button)
                popup.menu.add(R.string.delete).setOnMenuItemClickListener {
                    delete(binding.item!!.rule)
                    true
                }
                popup.show()
            }
        }

        private fun store() {
            val rule = binding.item?.rule ?: return
            // Data-class equality compares every field, so a click or text event that left the
            // rule unchanged skips both the database write and the service notice.
            if (rule == stored) return
            ServiceLocator.getDatabase().replaceRuleDao.update(rule)
            // A copy is kept because rule is the live object the row goes on editing; holding the
            // same reference would make every later comparison equal.
            stored = rule.copy()
            SystemTtsService.notifyConfigChanged(true)
        }
    }

    private inner class RuleAdapter : RecyclerView.Adapter<RuleHolder>() {
        override fun getItemCount() = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RuleHolder(ReplaceRuleItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: RuleHolder, position: Int) {
            val rule = shown[position]
            // Snapshotting at bind time means a freshly bound row stores nothing until the user
            // actually changes its rule.
            holder.stored = rule.copy()
            // variable 5 is the row's item
            holder.binding.setVariable(5, ReplaceRuleHolder(rule))
            // Applies the binding now rather than on the next frame, so a recycled row never shows
            // its previous rule.
            holder.binding.executePendingBindings()
        }
    }
}
