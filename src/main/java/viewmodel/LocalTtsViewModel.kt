/*
 * Keeps a SystemTts item in step with three cascading SliderParam drop-downs. init lists the
 * engines with a short-lived TextToSpeech and selects the stored engine. Picking an engine starts
 * a new TextToSpeech whose init callback fills the locale list. A locale pick then fills the voice
 * list, and a voice pick sets the voice. Each handler writes into the shared systemTts and clears
 * what no longer fits, so a stored locale or voice lasts only while its engine or locale stays the
 * same. init must run before any engine can be picked.
 */
package viewmodel

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import app.ui.spinner.SpinnerItem
import com.github.jing332.tts_server_android.App
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts
import ixbemex.SliderParam
import ixbemex.TextPreview
import java.util.Locale

/**
 * State of the local (system engine) TTS editor: its engine, locale and voice drop-downs. The
 * lists come from the system's TextToSpeech; a pick writes engine, locale or voiceName of the item.
 */
class LocalTtsViewModel : ViewModel() {
    @JvmField
    val params = Params()

    /** Reads the test text through the chosen engine with the chosen voice. */
    @JvmField
    val preview = TextPreview(App.app, null)

    /**
     * Set by init. It is read only once a listed engine is picked, and only init loads that list.
     */
    private lateinit var context: Context
    private var systemTts = SystemTts()
    private var engines: List<TextToSpeech.EngineInfo> = emptyList()
    private var voices: List<Voice> = emptyList()
    private var locales: List<Locale> = emptyList()
    /**
     * The chosen locale's voices; voice indices point into this list, not into voices.
     */
    private var localeVoices: List<Voice> = emptyList()

    /** The chosen engine's TextToSpeech; null while no engine is chosen. */
    private var tts: TextToSpeech? = null

    class Params {
        @JvmField
        val engine = SliderParam()

        @JvmField
        val locale = SliderParam()

        @JvmField
        val voice = SliderParam()
    }

    init {
        // A picked index (field 6) fills the item and lists what depends on it.
        params.engine.onIndexChanged { onEngineSelected(it) }
        params.locale.onIndexChanged { onLocaleSelected(it) }
        params.voice.onIndexChanged { onVoiceSelected(it) }
    }

    /** Lists the installed engines and selects the item's engine (the first when it has none, none when it is not installed). */
    fun init(context: Context, systemTts: SystemTts) {
        this.context = context.applicationContext
        this.systemTts = systemTts
        preview.systemTts = systemTts
        // This instance only reads the installed engines and is shut down at once; speech goes
        // through tts.
        val lister = TextToSpeech(this.context, null)
        engines = lister.engines
        lister.shutdown()
        params.engine.setItems(engines.mapIndexed { i, e -> SpinnerItem(e.label, e.name, i) })
        // With engines A and B, a stored "B" selects 1 and nothing stored selects 0. An
        // uninstalled "X" gives -1, so nothing is selected and X stays stored.
        params.engine.setIndex(stored(engines.indexOfFirst { it.name == systemTts.engine }, systemTts.engine))
    }

    private fun onEngineSelected(index: Int) {
        // The old engine is released and the preview detached first, so a late callback from the
        // old instance no longer matches tts.
        tts?.shutdown()
        tts = null
        preview.use(null)
        if (index < 0) return
        val engine = engines.getOrNull(index)?.name
        // Another engine's locale and voice are not kept.
        if (engine != systemTts.engine) {
            systemTts.locale = ""
            systemTts.voiceName = null
        }
        systemTts.engine = engine
        if (engine == null) {
            onVoicesLoaded(emptyList())
            return
        }
        // Its locales and voices are listed once the engine is ready.
        var created: TextToSpeech? = null
        created = TextToSpeech(context, { status ->
            if (created === tts) {
                preview.onInit(status)
                onVoicesLoaded(if (status == TextToSpeech.SUCCESS) created?.voices.orEmpty() else emptySet())
            }
        }, engine)
        tts = created
        preview.use(created)
    }

    private fun onVoicesLoaded(all: Collection<Voice>) {
        voices = all.sortedBy { it.name }
        // Voices in en-US, zh-CN and en-US give the locales en-US and zh-CN, each listed once and
        // sorted by tag.
        locales = voices.map { it.locale }.distinct().sortedBy { it.toLanguageTag() }
        params.locale.setItems(locales.mapIndexed { i, l -> SpinnerItem(l.displayName, l.toLanguageTag(), i) })
        params.locale.setIndex(stored(locales.indexOfFirst { it.toLanguageTag() == systemTts.locale }, systemTts.locale))
    }

    private fun onLocaleSelected(index: Int) {
        val locale = locales.getOrNull(index)
        // Only a different listed locale drops the stored voice; index -1 keeps both the stored
        // locale and the stored voice.
        if (locale != null && locale.toLanguageTag() != systemTts.locale) systemTts.voiceName = null
        if (index >= 0) systemTts.locale = locale?.toLanguageTag() ?: ""
        localeVoices = voices.filter { it.locale == locale }
        params.voice.setItems(localeVoices.mapIndexed { i, v -> SpinnerItem(v.name, v.name, i) })
        params.voice.setIndex(stored(localeVoices.indexOfFirst { it.name == systemTts.voiceName }, systemTts.voiceName))
    }

    private fun onVoiceSelected(index: Int) {
        // -1 keeps a stored voice that is not listed.
        if (index < 0) return
        val voice = localeVoices.getOrNull(index)
        systemTts.voiceName = voice?.name
        if (voice != null) tts?.setVoice(voice)
    }

    /** The stored value's index: the first when nothing is stored; -1 keeps a stored value that is not listed until another is picked. */
    private fun stored(index: Int, value: String?) = if (value.isNullOrEmpty()) index.coerceAtLeast(0) else index

    override fun onCleared() {
        tts?.shutdown()
    }

    private fun SliderParam.onIndexChanged(action: (Int) -> Unit) =
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Changes to any other property of the param are ignored.
                if (propertyId == 6) action(index)
            }
        })
}
