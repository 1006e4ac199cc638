package viewmodel

/**
 * A mutable [CreationExtras] that starts with the entries of [initialExtras].
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        // Starts from initialExtras' entries; later puts on this map may overwrite them.
        this.map.putAll(initialExtras.map)
    }
}
