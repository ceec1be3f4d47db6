/*
 * Holds the search icon composable as a single top-level value, so every use passes the same
 * lambda instance.
 */
package site.addzero.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** 缓存的搜索图标组合块。 */
val searchIcon: @Composable () -> Unit = @Composable {
  Icon(
        imageVector = Icons.Default.Search,
        contentDescription = "搜索"
    )
}
