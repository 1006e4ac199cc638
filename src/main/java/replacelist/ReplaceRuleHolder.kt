package replacelist

import replacerule.ReplaceRule

/** A row of the replace rule list. */
class ReplaceRuleHolder(@JvmField val rule: ReplaceRule)
