/*
 * Holds two SliderParam drop-downs, pair.first and pair.second, which the plugin editor's layout
 * binds both ways.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import ixbemex.SliderParam

/** State of the plugin TTS editor: its two drop-downs (locale, then voice). */
class ParamsViewModel : ViewModel() {
    @JvmField
    val pair = ParamsPair()

    class ParamsPair {
        @JvmField
        val first = SliderParam()

        @JvmField
        val second = SliderParam()
    }
}
