/*
 * A key lambda that ignores its item and always returns null.
 */
package site.addzero.component

internal object ComboBoxItemNullKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
