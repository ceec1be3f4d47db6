package site.addzero.component

/**
 * Variant 对齐 shadcn/ui 的 Alert variant 取值。
 */
enum class AlertVariant{
    /**
     * Declaration order fixes each ordinal; reordering these entries changes them.
     */
    Default,
    Destructive
}
