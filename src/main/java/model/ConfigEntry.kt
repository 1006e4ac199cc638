package model

/** One direct-upload target: the URL the config is posted to. */
class ConfigEntry(@JvmField val url: String)
