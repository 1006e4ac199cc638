/*
 * Holds the Microsoft editor's state in a ViewModel so it outlives configuration changes. Each of
 * the six entries is its own SliderParam, and @JvmField exposes them as plain fields to Java and
 * data binding.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.microsoft

import androidx.lifecycle.ViewModel
import ixbemex.SliderParam

/** State of the Microsoft TTS editor: its voice, style, role, rate, pitch and volume drop-downs. */
class MsTtsParamsViewModel : ViewModel() {
    @JvmField
    val state = ParamsState()

    class ParamsState {
        @JvmField
        val voice = SliderParam()

        @JvmField
        val style = SliderParam()

        @JvmField
        val role = SliderParam()

        @JvmField
        val rate = SliderParam()

        @JvmField
        val pitch = SliderParam()

        @JvmField
        val volume = SliderParam()
    }
}
