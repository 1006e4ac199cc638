/*
 * Edits one replace rule, found by id among the DAO's groupsWithRules, or a new ReplaceRule when
 * none matches. onCreate fills the form and connects one watcher to the pattern, replacement and
 * test fields and to the regex switch, so every edit reruns test. Save copies the form into the
 * same rule object, inserts or updates it, notifies SystemTtsService and closes the screen.
 */
package replacelist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.binding.SysttsReplaceEditActivityBinding
import app.ui.spinner.SpinnerItem
import app.ui.spinner.SpinnerItemAdapter
import com.github.jing332.tts_server_android.R
import com.github.jing332.tts_server_android.service.systts.SystemTtsService
import locator.ServiceLocator
import replacerule.ItemGroupEntity
import replacerule.ReplaceRule

/**
 * One replace rule: name, pattern (a regex when the box is ticked), replacement and group. The
 * result line shows the test text with the rule applied; Save stores the rule unless its pattern is
 * empty.
 */
class ReplaceRuleEditActivity : AppCompatActivity() {
    companion object {
        /** The id of the rule to edit; without it a new rule is made. */
        const val KEY_ID = "id"
    }

    lateinit var binding: SysttsReplaceEditActivityBinding
        private set
    private lateinit var rule: ReplaceRule
    private lateinit var groups: List<ItemGroupEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SysttsReplaceEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val links = ServiceLocator.getDatabase().replaceRuleDao.groupsWithRules
        groups = links.map { it.group }
        // A missing extra gives 0, so the rule is new unless a loaded rule has id 0.
        val id = intent.getLongExtra(KEY_ID, 0)
        // a new rule goes into the default group unless another is chosen
        rule = links.flatMap { it.rules }.find { it.id == id } ?: ReplaceRule()

        binding.etName.setText(rule.name)
        binding.etPattern.setText(rule.pattern)
        binding.etReplacement.setText(rule.replacement)
        binding.switchIsRegex.isChecked = rule.isRegex
        // Row i holds the name of groups[i] (empty for null), its id and i, so spinner positions
        // index groups directly.
        binding.spinnerGroup.setAdapter(SpinnerItemAdapter(this, groups.mapIndexed { i, group ->
            SpinnerItem(group.name.orEmpty(), group.id, i)
        }))
        // indexOfFirst gives -1 when the groupId matches no group, as for a new rule, and
        // coerceAtLeast turns that into row 0.
        binding.spinnerGroup.setSelectedPosition(groups.indexOfFirst { it.id == rule.groupId }.coerceAtLeast(0))

        // the result follows the pattern, the replacement, the test text and the box
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = test()
        }
        binding.etPattern.addTextChangedListener(watcher)
        binding.etReplacement.addTextChangedListener(watcher)
        binding.etTestText.addTextChangedListener(watcher)
        binding.switchIsRegex.setOnCheckedChangeListener { _, _ -> test() }
        // The form was filled before the watchers were added, so this first call shows the result
        // for the loaded rule.
        test()
    }

    /** Shows the test text with the rule as typed applied; a typed pattern clears the field's message. */
    private fun test() {
        val pattern = binding.etPattern.text.toString()
        val text = binding.etTestText.text.toString()
        val replacement = binding.etReplacement.text.toString()
        // An empty pattern leaves the error set by Save in place.
        if (pattern.isNotEmpty()) binding.tilPattern.error = null
        binding.tvResult.text = try {
            when {
                // An empty pattern leaves the text unchanged. A plain replace of "" would put the
                // replacement between every character: "ab" with "-" gives "-a-b-".
                pattern.isEmpty() -> text
                // The replacement may refer to groups: pattern (\d+) with replacement [$1] turns
                // a12 into a[12].
                binding.switchIsRegex.isChecked -> text.replace(Regex(pattern), replacement)
                else -> text.replace(pattern, replacement)
            }
        } catch (e: RuntimeException) {
            // a pattern that is no regex, or a replacement naming a group it lacks
            e.message
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, R.id.menu_save, 0, R.string.save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Other items, such as Up, keep their usual handling.
        if (item.itemId != R.id.menu_save) return super.onOptionsItemSelected(item)
        val pattern = binding.etPattern.text.toString()
        // a rule without a pattern is not saved
        if (pattern.isEmpty()) {
            // The error stays until test sees a non-empty pattern.
            binding.tilPattern.error = getString(R.string.pattern_is_empty)
            return true
        }
        rule.name = binding.etName.text.toString()
        rule.pattern = pattern
        rule.replacement = binding.etReplacement.text.toString()
        rule.isRegex = binding.switchIsRegex.isChecked
        // getOrNull keeps the rule's groupId when the position is outside groups, for example
        // position 0 when there are no groups.
        groups.getOrNull(binding.spinnerGroup.selectedPosition)?.let { rule.groupId = it.id }
        val dao = ServiceLocator.getDatabase().replaceRuleDao
        // Id 0 marks a rule that was never stored, so it is inserted; any other id updates that
        // row.
        if (rule.id == 0L) dao.insert(rule) else dao.update(rule)
        SystemTtsService.notifyConfigChanged(true)
        // Leaving with Back skips all of this, so nothing typed is kept.
        finish()
        return true
    }
}
