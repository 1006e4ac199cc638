/*
 * Holds one dialog row's label, checked state and position.
 */
package app.ui.spinner

data class DialogItemModel(
    val text: String,
    val isChecked: Boolean,
    val position: Int,
)
