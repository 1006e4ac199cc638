package listener

/** One background-music file or folder in the BGM list. */
class BgmItem(@JvmField val name: String)
