package ui.holder

/** A group row of the TTS list: its name, whether it is open, and the check state of its items. */
class GroupItem(
    val name: String,
    val isExpanded: Boolean,
    /** MaterialCheckBox state: 0 none, 1 all, 2 some of the group's items enabled. */
    val checkedState: Int
)
