/*
 * Renders a labelled multi-select field as an outlined button. The label sits above the button.
 * Inside the button are either the chosen values laid out as tags or a placeholder prompt,
 * followed by a chevron image. Clicking only forwards to the caller's onClick; the field's values
 * are read here but never changed. Optional callbacks turn the stored values into display text
 * using the field's query condition.
 */
package com.dorvalin.form.formFields

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorvalin.form.components.TagLayout
import com.dorvalin.form.model.FormField2 as FormField
import com.dorvalin.form.presentation.FormFieldCallbacks
import com.ralrolor.helpdesk.R

@Composable
public fun MultiSelectFormField(
    formField: FormField,
    callbacks: FormFieldCallbacks? = null,
    onClick: () -> Unit,
) {
    // The label and the button are emitted as two sibling children, so the caller's enclosing
    // layout decides how they are arranged.
    Text(
        text = formField.label,
        modifier = Modifier.padding(
            start = 20.dp,
            top = 16.dp,
            bottom = 8.dp,
        ),
        color = MaterialTheme.colors.onSurface,
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
    )
    // The button keeps a minimum height of 48.dp, while the inner layout caps its content at 88.dp
    // however many tags there are.
    OutlinedButton(
        onClick = {
            onClick()
        },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(horizontal = 20.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, MaterialTheme.colors.secondaryVariant),
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .wrapContentHeight()
                    .heightIn(max = 88.dp),
            ) {
                // valueRef is constrained only in the placeholder branch; the tag branch never
                // uses it.
                val (valueRef, chevronRef) = createRefs()
                // The chevron sits at the end; it gets a small top offset when tags are shown
                val chevronModifier: Modifier
                // An empty list and a list holding one empty string both count as no selection:
                // listOf("") shows the placeholder, while listOf("", "a") shows tags.
                if (formField.displayValues.isNotEmpty() && formField.displayValues != listOf("")) {
                    // TagLayout gets no constraint reference. When callbacks is null or its lookup
                    // returns null, the raw displayValues are shown.
                    TagLayout(
                        list = callbacks?.getDisplayValueForMultiSelectValue(
                            formField.displayValues,
                            formField.queryHash.condition
                        ) ?: formField.displayValues,
                    )
                    chevronModifier = Modifier
                        .constrainAs(chevronRef) {
                            end.linkTo(anchor = parent.end)
                        }
                        .padding(top = 4.dp)
                } else {
                    // The start and end links let the prompt span from the parent's start to the
                    // chevron. Linking both top and bottom centres it vertically.
                    Text(
                        text = stringResource(id = R.string.select_value),
                        modifier = Modifier
                            .constrainAs(valueRef) {
                                start.linkTo(anchor = parent.start)
                                top.linkTo(anchor = parent.top)
                                bottom.linkTo(anchor = parent.bottom)
                                end.linkTo(anchor = chevronRef.start)
                            }
                            .fillMaxWidth()
                            .padding(start = 12.dp),
                        color = MaterialTheme.colors.onBackground,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Start,
                    )
                    chevronModifier = Modifier
                        .constrainAs(chevronRef) {
                            end.linkTo(anchor = parent.end)
                        }
                }
                // Both branches assign chevronModifier exactly once, so the val is always
                // initialised by the time the image uses it.
                Image(
                    painter = painterResource(id = R.drawable.ic_chevron),
                    contentDescription = stringResource(id = R.string.down_arrow),
                    modifier = chevronModifier,
                )
            }
        },
    )
}
