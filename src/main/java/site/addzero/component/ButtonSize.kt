/*
 * Size choices for Button; ButtonTest expects heights of 36, 40 and 44dp, with Icon a 40dp square.
 */
package site.addzero.component

/**
 * 按钮尺寸
 */
enum class ButtonSize {
    Default,
    Sm,
    Lg,
    Icon,
}
