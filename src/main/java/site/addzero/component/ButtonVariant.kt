/*
 * Lists six named button styles; Default is first, so its ordinal is zero.
 */
package site.addzero.component

/**
 * 按钮变体类型
 */
enum class ButtonVariant {
    Default,
    Destructive,
    Outline,
    Secondary,
    Ghost,
    Link,
}
