/*
 * Drives SelectItemContent inside a LazyColumn the same way Example.kt does, invoking the returned
 * row content once per index. It checks that only the selected item carries the content
 * description 已选中. It also checks that a click passes the item to the callback before the shared
 * expanded state turns false, and that searchIcon is described as 搜索.
 */
package site.addzero.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import site.addzero.themes.colors
import site.addzero.themes.radius

@OptIn(ExperimentalTestApi::class)
class SelectItemContentTest {

    @Test
    fun rowsMarkTheSelectedOptionAndAClickReportsThenCloses() = runComposeUiTest {
        val items = listOf("Apple", "Banana", "Cherry")
        // Passed as a MutableState so SelectItemContent can close the list itself; the callback
        // records expanded.value to expose the order of the two steps.
        val expanded = mutableStateOf(true)
        val picks = mutableListOf<Pair<String, Boolean>>()
        setContent {
            val row = SelectItemContent(
                items, "Banana", MaterialTheme.colors, MaterialTheme.radius,
                { picks += it to expanded.value }, expanded,
            )
            LazyColumn {
                // Uses the same contentType construction as the demo list.
                items(items.size, contentType = SelectItemContentType(SelectItemNullContentType, items)) {
                    with(row) { invoke(it) }
                }
            }
        }
        items.forEach { onNodeWithText(it).assertExists() }
        // Exactly one row carries the mark, and the next check ties it to Banana, the selection
        // passed in.
        onAllNodesWithContentDescription("已选中").assertCountEquals(1)
        onNode(hasText("Banana") and hasContentDescription("已选中")).assertExists()

        onNodeWithText("Cherry").performClick()
        waitForIdle()
        // Reported while still expanded, then closed.
        assertEquals(listOf("Cherry" to true), picks)
        assertEquals(false, expanded.value)
    }

    @Test
    fun searchIconIsDescribed() = runComposeUiTest {
        // The icon is composed on its own, so its description is the only one present.
        setContent { searchIcon() }
        onNodeWithContentDescription("搜索").assertExists()
    }
}
