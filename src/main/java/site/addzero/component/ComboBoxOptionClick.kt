/*
 * Click action for one option. It notifies the caller, then copies the option into the search text
 * and closes the dropdown.
 */
package site.addzero.component

import androidx.compose.runtime.MutableState

internal class ComboBoxOptionClick(
    private val onOptionSelected: (String) -> Unit,
    private val option: String,
    private val searchTextState: MutableState<String>,
    private val expandedState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        onOptionSelected(option)
        searchTextState.value = option
        expandedState.value = false
    }
}
