package config

/** One row of the config import list: what it holds and whether it is picked for import. */
class ConfigImportItem(
    @JvmField var title: String?,
    @JvmField var subtitle: String?,
    @JvmField var checked: Boolean = true
)
