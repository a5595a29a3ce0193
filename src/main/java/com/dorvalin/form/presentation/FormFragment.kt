/*
 * Runs a searchable form screen in Jetpack Compose on top of a Fragment, with its behaviour coming
 * from a FormViewModel that subclasses must assign to viewModel. getComposeView first observes the
 * model's formResult into a local state list of fields with hints, then sets a theme, a bottom
 * sheet and the Form scaffold as the ComposeView's content. Form reads the model's loading,
 * validity, reset, query and field LiveData and shows a top bar, then the field list, a no-result
 * view or a spinner, and a submit button. Rendered rows come from the model's formFields, while
 * submission and saving use the local list. Multi-select fields open the bottom sheet and write
 * the chosen values back through viewModel.addField.
 */
package com.dorvalin.form.presentation

import android.util.Log
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvalin.composeUi.CircularProgressBar
import com.ralrolor.helpdesk.R
import com.dorvalin.form.components.SearchNoResultView
import com.dorvalin.form.components.SearchViewTopBar
import com.dorvalin.form.components.BottomSubmitButton
import com.dorvalin.form.components.multiselectbottomsheet.BottomSheet
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectBottomSheetViewModel
import com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem
import com.dorvalin.form.components.multiselectbottomsheet.SelectedItems
import com.dorvalin.form.components.multiselectbottomsheet.TopBarContent
import com.dorvalin.form.formFields.MultiSelectFormField
import com.dorvalin.form.formFields.ActivityShortcutsManager
import com.dorvalin.form.formFields.SingleSelectFormField
import com.dorvalin.form.model.Component
import com.dorvalin.form.model.Form2
import com.dorvalin.form.model.FormConfig
import com.dorvalin.form.model.FormField2
import com.dorvalin.form.model.ResetConfig
import com.dorvalin.form.model.ResetUIConfig
import com.dorvalin.form.model.TopBarConfig
import com.dorvalin.form.utils.replaceContents
import java.util.UUID
import kotlin.properties.Delegates

abstract class FormFragment<T> : Fragment(), FormFieldCallbacks {

    /**
     * Must be set by the subclass before getComposeView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FormViewModel<T>

    /**
     * Fields of the latest formResult with hints applied; this list, not the displayed one, is
     * what Submit wraps in a Form2 and what saveFieldValues receives.
     */
    private val formFieldsState = mutableStateListOf<FormField2>()
    private val updatedFields = mutableStateListOf<FormField2>()
    /**
     * Reading this before a subclass assigns it throws IllegalStateException, since
     * Delegates.notNull has no default value.
     */
    protected var isFormLoaded: Boolean by Delegates.notNull()

    /**
     * Runs on each formResult emission and copies every field with a hint from getHint(id, label).
     * With the default hook a field labelled Priority gets the hint Priority. The copies are then
     * handed to replaceContents on formFieldsState.
     */
    private fun onFormFieldsChanged(form: Form2) {
        formFieldsState.replaceContents(form.formFields.map {
            it.copy(
                hint = getHint(it.id, it.label)
            )
        })
    }

    /**
     * The hint a field of the given name (its id) shows; by default its label. Screens may give
     * their own per field.
     */
    protected open fun getHint(name: String, label: String): String = label

    /**
     * Maps the screen's FormConfig onto the top bar; searchContent starts empty and FormTopBar
     * later puts the current query in its place.
     */
    private fun getTopBarConfig(config: FormConfig): TopBarConfig {
        return TopBarConfig(
            searchPlaceholder = config.searchPlaceHolder,
            title = config.title,
            isSearchRequired = config.isSearchRequired,
            progressTitle = config.progressTitle,
            searchContent = ""
        )
    }

    /**
     * Dependent selects reuse the single-select composable, given
     * ActivityShortcutsManager.SingleSelect and this fragment as callbacks.
     */
    @Composable
    private fun DependentField(item: FormField2) {
        SingleSelectFormField(item, ActivityShortcutsManager.SingleSelect, this)
    }

    @Composable
    fun FormFieldsList(
        filteredFormFields: List<FormField2>,
        focusManager: FocusManager,
        keyboardController: SoftwareKeyboardController?
    ) {
        // Every recomposition gives each field a fresh random uniqueId, so that value differs
        // between passes even for an unchanged field.
        val itemsWithUniqueId = filteredFormFields.map {
            it.copy(
                uniqueId = UUID.randomUUID().toString(),
                // the label shown: the screen's own for a field that has none or a key for one
                label = formatDisplayValue(it.id, it.label)
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(bottom = 80.dp)
        ) {
            // Rows are keyed by field id, so ids must be unique in the list; Compose rejects a
            // repeated key at runtime.
            items(
                itemsWithUniqueId,
                key = { it.id }
            ) { item ->
                when (item.component) {
                    Component.SELECT -> SingleSelectFormField(item, formFieldCallbacks = this@FormFragment)
                    Component.MULTI_SELECT -> MultiSelectFormField(
                        item, focusManager = focusManager, keyboardController = keyboardController
                    )
                    Component.DEPENDENT_SELECT -> DependentField(item)
                    else -> {
                        // A component outside the three handled kinds only logs, and its row
                        // renders nothing.
                        Log.d(
                            "FormfieldList item",
                            "UNKNOWN_COMPONENT"
                        )
                    }
                }
            }
        }
    }


    @Composable
    fun FormTopBar(
        isLoading: Boolean?,
        formConfig: FormConfig,
        searchQuery: String?,
        isResetEnabled: Boolean?,
        keyboardController: SoftwareKeyboardController?
    ) {
        val oldTopBarConfig = getTopBarConfig(formConfig)
        // Reset is offered only when the config has a resetDialogConfig. It is enabled only when
        // isResetEnabled is true and isLoading is not true, so isResetEnabled true with isLoading
        // null still enables it. Reset runs onFormCancelled, and each change of the search text
        // reloads the form with that text.
        SearchViewTopBar(
            topBarConfig = oldTopBarConfig.copy(
                resetConfig =
                if (formConfig.resetDialogConfig != null)
                    ResetConfig(
                        ResetUIConfig(
                            isResetEnabled = (isResetEnabled == true) && (isLoading == true).not(),
                            onResetAction = { onFormCancelled() }
                        ),
                        formConfig.resetDialogConfig
                    ) else null,
                searchContent = searchQuery ?: ""
            ),
            onSearchDisplayChanged = {
                viewModel.loadForm(it)
            },
            keyboardController = keyboardController
        )
    }

    @Composable
    fun Form() {
        // Each observed value is null until its LiveData first emits, which is why the checks
        // below compare with true or fall back to false or an empty string.
        val isLoading by viewModel.isLoading.observeAsState()
        val isValid by viewModel.isValid.observeAsState()
        val isResetEnabled by viewModel.isResetEnabled.observeAsState()
        val searchQuery by viewModel.searchQuery.observeAsState()
        val formFields by viewModel.formFields.observeAsState()
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current
        val formConfig = viewModel.formConfig
        // The submit button sits in the bottom bar and is hidden while loading
        Scaffold(
            topBar = {
                Column {
                    FormTopBar(
                        isLoading = isLoading,
                        formConfig = formConfig,
                        searchQuery = searchQuery,
                        isResetEnabled = isResetEnabled,
                        keyboardController = keyboardController
                    )
                    Divider(color = MaterialTheme.colors.background)
                }
            },

            bottomBar = {
                if (isLoading != true) {
                    // Enabled only when isValid is true; null counts as invalid.
                    BottomSubmitButton(
                        submitTitle = formConfig.submitTitle,
                        enabled = isValid ?: false,
                        onSubmitClicked = {
                            viewModel.submitForm(
                                Form2(formFieldsState)
                            )
                        },
                    )
                }
            }
        ) {
            if (isLoading != true) {
                // Runs on every composition of this content while not loading, passing the query,
                // or an empty string, with the hinted local fields.
                viewModel.saveFieldValues(searchQuery ?: "", formFieldsState)
                // This check guarantees the !! below cannot throw; a null or empty list shows
                // SearchNoResultView instead.
                if (formFields.isNullOrEmpty().not()) {
                    FormFieldsList(
                        filteredFormFields = formFields!!,
                        focusManager = focusManager,
                        keyboardController = keyboardController
                    )

                } else {
                    SearchNoResultView()
                }
            } else {
                CircularProgressBar()
            }
        }

    }

    /**
     * multiSelectSheetModel defaults to the view model from the composition's ViewModelStoreOwner.
     */
    @Composable
    fun MultiSelectFormField(item: FormField2,
                             multiSelectSheetModel: MultiSelectBottomSheetViewModel = viewModel(),
                             focusManager: FocusManager,
                             keyboardController: SoftwareKeyboardController?
    ) {

        // Delegates to the imported field composable, with this fragment as callbacks and a click
        // action that opens the sheet.
        MultiSelectFormField(item, this,
            {
                keyboardController?.hide()
                val labelForSearch = item.label
                val labelForDoneButton = requireContext().getString(R.string.done)
                // The sheet's top bar shows the field's label and the localized done text.
                multiSelectSheetModel.postItemEvent(TopBarContent(labelForSearch,labelForDoneButton))
                // Called with true here and with false once done is pressed.
                multiSelectSheetModel.sheetAction(true)
                val multiSelectStateConfig = createBottomSheetConfig(item)
                val multiSelectSheetConfig = createBottomSheetState(item)
                 // The sheet starts from mutable copies of the field's current values and
                 // displayValues. On done, items A selected, B not and C selected give values [a,
                 // c] and displayValues [A, C]. A copy of the field carrying those lists, also set
                 // on its queryHash, goes to viewModel.addField.
                 multiSelectSheetModel.load(
                     multiSelectStateConfig,
                     multiSelectSheetConfig,
             SelectedItems(item.values.toMutableList(),item.displayValues.toMutableList()),

                     doneAction = { items: List<MultiSelectItem> ->

                         focusManager.clearFocus()
                         multiSelectSheetModel.sheetAction(false)

                         val values = arrayListOf<String>()
                         val displayValues =arrayListOf<String>()
                         items.forEach {
                             // Only selected items are kept. value and label are appended
                             // together, so values[i] and displayValues[i] describe the same item.
                             // The query hash gets these same two lists.
                             if (it.selected) {
                                 values.add(it.value)
                                 displayValues.add(it.label)
                             }
                         }
                         viewModel.addField(item.copy(values = values,
                             displayValues = displayValues ,
                             queryHash = item
                                 .queryHash.copy(values = values , displayValues = displayValues)))
                     })
            }
        )
    }

     fun getComposeView(composeView: ComposeView): View {
        // Observes with viewLifecycleOwner, so this must be called once the fragment's view
        // exists; observation ends with that view.
        viewModel.formResult.observe(viewLifecycleOwner) {
            onFormFieldsChanged(it)
        }
        composeView.setContent {
            FormsTheme {
                // The sheet gets a model scoped to this fragment and the fragment as form
                // listener, with the whole Form as its content.
                BottomSheet(
                    model = viewModel(viewModelStoreOwner = this@FormFragment),
                    formListener = this@FormFragment
                ) {
                    Form()
                }
            }
        }
        // Returns the same ComposeView it was given, now with content set.
        return composeView
    }

    /**
     * Runs the interface's default handling, then clears errors in the view model; the top bar's
     * reset action also ends up here.
     */
    override fun onFormCancelled() {
        super.onFormCancelled()
        viewModel.clearErrors()
    }
}
