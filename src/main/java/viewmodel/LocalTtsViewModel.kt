package viewmodel

import androidx.lifecycle.ViewModel
import ixbemex.SliderParam

/** State of the local (system engine) TTS editor: its engine, locale and voice drop-downs. */
class LocalTtsViewModel : ViewModel() {
    @JvmField
    val params = Params()

    class Params {
        @JvmField
        val engine = SliderParam()

        @JvmField
        val locale = SliderParam()

        @JvmField
        val voice = SliderParam()
    }
}
