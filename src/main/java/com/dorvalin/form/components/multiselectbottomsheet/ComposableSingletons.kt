/*
 * Holds three shared composable lambdas in a nested MultiSelectBottomSheetKt holder: one calls
 * showSearchIcon, one calls showCloseIcon, and one draws a checked LabelledCheckBox labelled "Me".
 * Each is a private singleton object wrapped once by composableLambdaInstance under its own key
 * and exposed as a Function2 of Composer and change flags. Calling it goes through invoke to
 * Content, which either emits its content or skips the whole group.
 */
package com.dorvalin.form.components.multiselectbottomsheet

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.dorvalin.form.components.showCloseIcon
import com.dorvalin.form.components.showSearchIcon

object ComposableSingletons {

    internal object MultiSelectBottomSheetKt {

        /**
         * Created once when the holder object is first used, so every caller gets the same wrapped
         * instance.
         */
        internal val topBarLambda: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-985534910, false, TopBarLambda) as Function2<Composer, Int, Unit>

        private object TopBarLambda : Function2<Composer, Int, Unit> {

            override fun invoke(composer: Composer, `$changed`: Int) {
                return Content(composer, `$changed`)
            }

            fun Content(composer: Composer, `$changed`: Int) {
                // The body runs unless the masked flags equal 0b0010 and the composer is skipping.
                // With $changed = 2, (2 and 11) xor 2 is 0, so a skipping composer jumps to the
                // group end. With $changed = 0, the result is 2, so the body runs.
                if ((`$changed` and 0b1011) xor 0b0010 != 0 || composer.skipping.not()) {


                    showSearchIcon(MaterialTheme.a(composer, 8).i(), composer, 0)


                } else {
                    composer.skipToGroupEnd()
                }

            }


        }

        internal val searchViewTopBarLambda: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-985538903, false, SearchViewTopBarLambda) as Function2<Composer, Int, Unit>

        private object SearchViewTopBarLambda : Function2<Composer, Int, Unit> {

            override fun invoke(composer: Composer, `$changed`: Int) {
                return Content(composer, `$changed`)
            }

            fun Content(composer: Composer, `$changed`: Int) {
                if ((`$changed` and 0b1011) xor 0b0010 != 0 || composer.skipping.not()) {


                    // The flags argument evaluates to 48: 0b0110 shl 3 is 48, and 48 and 112 stays
                    // 48.
                    showCloseIcon(MaterialTheme.a(composer, 8).i(), Modifier, composer, (0b0110 shl 3) and 112, 0)


                } else {
                    composer.skipToGroupEnd()
                }

            }


        }

        internal val bottomSheetLambda: Function2<Composer, Int, Unit> =
            composableLambdaInstance(-985543967, false, BottomSheetLambda) as Function2<Composer, Int, Unit>

        private object BottomSheetLambda : Function2<Composer, Int, Unit> {
            private object OnCheckedChangeLambda : Function1<Boolean, Unit> {
                override fun invoke(checked: Boolean) {

                }

            }

            override fun invoke(composer: Composer, `$changed`: Int) {
                return Content(composer, `$changed`)
            }

            fun Content(composer: Composer, `$changed`: Int) {
                if ((`$changed` and 0b1011) xor 0b0010 != 0 || composer.skipping.not()) {

                    // The label, checked state and container values are fixed constants, so this
                    // row always shows the same checked entry.
                    LabelledCheckBox(
                        label = "Me",
                        checked = true,
                        onCheckedChange = OnCheckedChangeLambda,
                        modifier = null,
                        containerBg = 0L,
                        containerBgSelector = 0L,
                        composer = composer,
                        i = 390,
                        i2 = 56
                    )

                } else {
                    composer.skipToGroupEnd()
                }

            }


        }

    }

}
