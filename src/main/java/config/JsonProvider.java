/*
 * Returns kotlinx.serialization's default Json, which, unlike JsonUtils.json, fails on unknown
 * keys.
 */
package config;

import kotlinx.serialization.json.Json;

/**
 * The app's shared JSON format.
 */
public final class JsonProvider {
    public static Json getJson() {
        return Json.Default;
    }
}
