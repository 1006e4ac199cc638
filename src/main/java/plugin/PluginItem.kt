package plugin

import tags.TagEntity

/** A row of the plugin list. */
class PluginItem(@JvmField val entity: TagEntity)
