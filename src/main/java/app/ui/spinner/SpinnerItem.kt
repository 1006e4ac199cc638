/*
 * Spinner entry that pairs a label with any value and an index; toString yields the label.
 */
package app.ui.spinner

data class SpinnerItem(val displayText: String, val value: Any?, val index: Int) {
    override fun toString(): String {
        return displayText
    }
}
