// Stand-in for Rhino's org.mozilla.classfile.ConstantPool (package-private there): the class
// entries of a class file's constant pool, each added once and read back by its index.
package bytecode

class ConstantPool {
    private val items = ArrayList<Any?>().apply { add(null) }

    /** The index of the class entry for [name], added when it is new. Index 0 is never used. */
    fun addClassInfo(name: String): Int {
        val index = items.indexOf(name)
        if (index > 0) return index
        // Each name takes one index; Rhino also adds a UTF-8 entry for it.
        items.add(name)
        return items.size - 1
    }

    fun getItem(index: Int): Any? = items.getOrNull(index)
}
