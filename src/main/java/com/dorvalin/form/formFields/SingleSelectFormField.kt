/*
 * Draws a form field as a label above a full-width outlined button that shows the current
 * selection and a chevron. The ActivityShortcutsManager case passed in picks both what a click
 * does and how the text is shown. SingleSelect hides the bottom sheet and shows one display value.
 * AnimationListener opens the sheet and shows formatted values. All work goes through the optional
 * FormFieldCallbacks, so without them a click does nothing and a selection shows as empty text.
 */
package com.dorvalin.form.formFields

import com.ralrolor.helpdesk.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorvalin.form.model.FormField2 as FormField
import com.dorvalin.form.presentation.FormFieldCallbacks


/**
 * The 20dp start padding matches the button's start padding below, so the label lines up with the
 * button's left edge.
 */
@Composable
fun DisplayLabelText(label: String) {
    Text(
        label,
        modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colors.onPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * onClick is not a click handler but a mode that picks both the click action and how values become
 * text; it defaults to AnimationListener.
 */
@Composable
fun SingleSelectFormField(
    formField: FormField,
    onClick: ActivityShortcutsManager = ActivityShortcutsManager.AnimationListener,
    formFieldCallbacks: FormFieldCallbacks? = null,
) {
    // The label and the button are emitted as siblings, so their arrangement comes from the layout
    // of the caller.
    DisplayLabelText(formField.label)
    OutlinedButton(
        border = BorderStroke(
            1.dp,
            MaterialTheme.colors.secondary
        ),
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(start = 20.dp, end = 20.dp),
        onClick = {
            when (onClick) {
                // The when covers both cases of the sealed class; with null callbacks the safe
                // calls make the click a no-op.
                ActivityShortcutsManager.SingleSelect -> formFieldCallbacks?.hideBottomSheet(formField)
                ActivityShortcutsManager.AnimationListener -> formFieldCallbacks?.showBottomSheet(formField)
            }
        },
        shape = RoundedCornerShape(8.dp)
    ) {
        Column {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // errorRef anchors the text at the start and iconRef anchors the chevron at the
                // end.
                val (errorRef, iconRef) = createRefs()
                when {
                    // Nothing selected yet: show the placeholder text
                    formField.values == listOf("") ||
                            formField.values == emptyList<String>() -> {
                        // Both [] and [""] count as nothing selected, but a list such as ["", "x"]
                        // falls to the else branch and is shown as a selection.
                        Text(
                            stringResource(R.string.select_single),
                            modifier = ((Modifier
                                .constrainAs(errorRef) {
                                    start.linkTo(parent.start)
                                    // Linking to both top and bottom centres the placeholder
                                    // vertically in the layout.
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                }
                                    as Modifier)),
                            color = MaterialTheme.colors.onSurface,
                            fontWeight = FontWeight.Normal
                        )
                    }

                    else -> {
                        // The text is resolved through the callbacks. For AnimationListener with
                        // type "custom_date_time" and values ["a", "b"], both values and the type
                        // go to formatSelectedValues and only the first result is shown. A null
                        // callback or an empty result gives "". Long text is cut to one line with
                        // an ellipsis.
                        Text(
                            modifier = ((Modifier
                                .padding(end = 24.dp)
                                .constrainAs(errorRef) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(parent.bottom)
                                }
                                    as Modifier)),
                            text = when (onClick) {
                                // Only the first value is shown. An empty list passes "".
                                ActivityShortcutsManager.SingleSelect -> formFieldCallbacks?.getDisplayValue(
                                    formField.values.firstOrNull().orEmpty()
                                )

                                // For "custom_date_time" the type itself is passed instead of
                                // queryHash.condition. Only the first formatted entry is
                                // displayed.
                                ActivityShortcutsManager.AnimationListener -> formFieldCallbacks?.formatSelectedValues(
                                    formField.values.toList(),
                                    if (formField.type == "custom_date_time") formField.type else formField.queryHash.condition
                                )?.firstOrNull()
                            } ?: "",
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
                // The chevron is constrained only at its end, so unlike the text it has no
                // vertical link.
                Image(
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            end.linkTo(parent.end)
                        },
                    painter = painterResource(R.drawable.ic_chevron_down),
                    contentDescription = LocalContext.current.getString(R.string.up_item),
                )
            }
        }
    }
}
