/*
 * Turns a lazy-list index into a content type by applying contentType to the item at that index.
 */
package site.addzero.component

/**
 * 下拉选项的内容类型生成器
 */
internal class SelectItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
