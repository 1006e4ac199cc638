/*
 * One Json is built when the object first loads, and Java reaches it as JsonUtils.getJson().
 */
package converter

import kotlinx.serialization.json.Json

/** The app's shared Json: unknown keys are skipped, defaults are written. */
object JsonUtils {
    @JvmStatic
    val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
}
