/*
 * Tracks a text selection in a CodeEditor as a start/end pair, where -1 in either field means
 * nothing is selected. On construction it registers token-related languages and subscribes the
 * select and deselect receivers, each given this controller. currentCursor reports the range only
 * while a start is set. Clearing resets both ends, sends an event and redraws.
 */
package app.editor

import by.kirich1409.viewbindingdelegate.TokenMenuLanguage
import cursor.CursorInfo
import events.DeselectTextEvent
import events.SelectTextEvent
import events.SelectionClearedEvent
import io.github.rosemoe.sora.widget.CodeEditor
import listeners.SelectTextReceiver
import support.DeselectTextReceiver
import tokens.TokenAwareLanguage
import tokens.TokenCodec
import tokens.TokenHelpers
import tokens.TokenRegistry
import tokens.TokenUtils

class EditorSelectionController(
    private val editor: CodeEditor,
) {
    /**
     * Both ends use -1 as the no-selection marker: hasSelection needs both to be set, while
     * currentCursor checks only the start.
     */
    var selectionStart = -1
    var selectionEnd = -1

    companion object {
        val LINE_BREAK_REGEX = "\\r|\\n|\\r\\n".toRegex()
    }

    init {
        editor.registerLanguages()

        editor.subscribeEvent(SelectTextEvent::class.java, SelectTextReceiver(this))
        editor.subscribeEvent(DeselectTextEvent::class.java, DeselectTextReceiver(this))
    }

    private fun CodeEditor.registerLanguages() {
        val keyboardLanguage = TokenUtils()
        val registry = TokenRegistry()
        getClipboardManager()
        registry.register(TokenCodec())
        registry.register(TokenAwareLanguage())
        registry.register(TokenHelpers())
        registry.register(TokenMenuLanguage())
        registry.register(keyboardLanguage)
    }

    // Only index 0 is accepted, and only while a selection is active
    fun hasSelectionAt(index: Int): Boolean {
        currentCursor ?: return false
        return index >= 0 && index <= 0
    }

    // The selected range while a selection is active, otherwise there is no cursor
    val currentCursor: CursorInfo?
        get() {
            if (selectionStart != -1) {
                return CursorInfo(selectionStart, selectionEnd)
            }
            return null
        }

    fun clearSelection() {
        // Returns early when nothing is selected, so a repeated clear sends no
        // SelectionClearedEvent and causes no redraw.
        if (!hasSelection()) return
        selectionStart = -1
        selectionEnd = -1

        editor.dispatchEvent(SelectionClearedEvent(editor))

        editor.invalidate()
    }

    fun hasSelection(): Boolean {
        return selectionStart != -1 && selectionEnd != -1
    }
}
