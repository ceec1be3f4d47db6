/*
 * Turns a lazy-list index into a key by applying key to the item at that index.
 */
package site.addzero.component

/**
 * 下拉选项的 Key 生成器
 */
internal class SelectItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
