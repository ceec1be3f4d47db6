/*
 * Content-type function that returns null for every item, so items share no type grouping.
 */
package site.addzero.component

/**
 * 空内容类型（无类型分组）
 */
internal object SelectItemNullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
