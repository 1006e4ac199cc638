package app.data.dao

import replacerule.ReplaceRule

/**
 * Matches rules whose id equals the id of [target].
 */
class IdMatchPredicate(val target: ReplaceRule) :
    Function1<ReplaceRule, Boolean> {
    override operator fun invoke(it: ReplaceRule): Boolean {
        // Only ids are compared, so rules differing elsewhere still match.
        return (it.id == target.id)
    }
}
