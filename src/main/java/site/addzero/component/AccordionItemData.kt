package site.addzero.component

import androidx.compose.runtime.Composable

/**
 * 单项配置
 */
data class AccordionItemData(
    val id: String,
    val header: @Composable () -> Unit,
    val content: @Composable () -> Unit
)
