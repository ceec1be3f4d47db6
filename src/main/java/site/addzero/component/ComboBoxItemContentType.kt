/*
 * Adapts an item-based content-type lambda to index lookups by reading items[index].
 */
package site.addzero.component

private class ComboBoxItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
