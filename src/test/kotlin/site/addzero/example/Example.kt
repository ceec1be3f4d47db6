/*
 * Desktop demo that places each library control in one Compose window and wires it to local
 * remembered state. The buttons feed a shared click label, and an Outline button opens a Popover
 * that closes through its dismiss callback. A Slider drives a formatted value, and a select list
 * appears while a toggle button's expanded state is true. The theme colours and radii are read
 * once from MaterialTheme and reused for the window background and for the list's border and fill.
 */
package site.addzero.example

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import site.addzero.component.Button
import site.addzero.component.ButtonSize
import site.addzero.component.ButtonVariant
import site.addzero.component.Popover
import site.addzero.component.SelectItemContent
import site.addzero.component.SelectItemContentType
import site.addzero.component.SelectItemNullContentType
import site.addzero.component.Slider
import site.addzero.component.searchIcon
import site.addzero.themes.colors
import site.addzero.themes.radius

/**
 * Shows each control of the library in one window, under its default theme.
 */
fun main() = application {
    Window(
        onCloseRequest = ::exitApplication,
        title = "shadcn Compose controls",
        state = rememberWindowState(width = 820.dp, height = 640.dp),
    ) {
        val colors = MaterialTheme.colors
        val radius = MaterialTheme.radius
        var lastClicked by remember { mutableStateOf("none") }
        var clicks by remember { mutableIntStateOf(0) }
        // Every enabled demo button routes through this lambda, so the label shows the last one
        // pressed and clicks counts them all.
        val clicked = { name: String -> lastClicked = name; clicks++ }

        Column(
            modifier = Modifier.fillMaxSize().background(colors.background).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ButtonVariant.entries.forEach { variant ->
                    Button(onClick = { clicked(variant.name) }, variant = variant) { Text(variant.name) }
                }
                // This button is disabled, so its lambda should never reach the counter.
                Button(onClick = { clicked("Disabled") }, enabled = false) { Text("Disabled") }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Icon is left out of this loop because that button shows the search icon instead
                // of a name.
                listOf(ButtonSize.Sm, ButtonSize.Default, ButtonSize.Lg).forEach { size ->
                    Button(onClick = { clicked(size.name) }, size = size) { Text(size.name) }
                }
                Button(onClick = { clicked("Search") }, variant = ButtonVariant.Ghost, size = ButtonSize.Icon) {
                    searchIcon()
                }
            }
            Text("Clicked: $lastClicked ($clicks clicks)")

            // remember keeps the flag across recompositions.
            var popoverOpen by remember { mutableStateOf(false) }
            // The trigger only sets the flag to true; closing relies on onDismissRequest, which
            // PopoverTest shows firing on an outside click.
            Popover(
                open = popoverOpen,
                onDismissRequest = { popoverOpen = false },
                trigger = {
                    Button(onClick = { popoverOpen = true }, variant = ButtonVariant.Outline) { Text("Open popover") }
                },
            ) {
                Text("Popover content; click outside to close.")
            }

            var sliderValue by remember { mutableFloatStateOf(0.3f) }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Slider(value = sliderValue, onValueChange = { sliderValue = it }, modifier = Modifier.width(300.dp))
                // String.format uses the default locale, so the decimal separator may be a comma.
                Text("Value: ${"%.2f".format(sliderValue)}")
            }

            val options = listOf("Apple", "Banana", "Cherry", "Grape")
            var selected by remember { mutableStateOf(options.first()) }
            // Kept as a MutableState object, not a delegated var, because SelectItemContent takes
            // the state itself and sets it false after a pick.
            val expanded = remember { mutableStateOf(false) }
            // The button toggles the list and shows the current choice.
            Button(onClick = { expanded.value = !expanded.value }, variant = ButtonVariant.Outline) { Text(selected) }
            // The list exists in composition only while expanded, so a pick removes it through the
            // shared state.
            if (expanded.value) {
                // Rebuilt on each recomposition with the current selection, so the check mark
                // follows selected.
                val row = SelectItemContent(options, selected, colors, radius, { selected = it }, expanded)
                LazyColumn(
                    modifier = Modifier
                        .width(200.dp)
                        .border(1.dp, colors.border, RoundedCornerShape(radius.md))
                        .background(colors.popover, RoundedCornerShape(radius.md))
                        .padding(4.dp),
                ) {
                    // Every row gets the same contentType value, built from the options list.
                    items(options.size, contentType = SelectItemContentType(SelectItemNullContentType, options)) {
                        with(row) { invoke(it) }
                    }
                }
            }
        }
    }
}
