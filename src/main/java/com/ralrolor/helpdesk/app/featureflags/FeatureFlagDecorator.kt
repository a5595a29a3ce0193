package com.ralrolor.helpdesk.app.featureflags

import com.dorvalin.ralrolor.backend.FeatureFlag

/**
 * Base class to provide decorated cases of [IFeatureFlag]
 * @param decoratedObject is the [IFeatureFlag] object which is decorated.
 */
abstract class FeatureFlagDecorator(protected val decoratedObject: IFeatureFlag) :
    IFeatureFlag {

    /**
     * Every property reads and writes through to decoratedObject, so a decorator and the flag it
     * wraps always share one state.
     */
    override var featureScope: FeatureScope
        get() = this.decoratedObject.featureScope
        set(scope) {
            this.decoratedObject.featureScope = scope
        }

    override var id: String
        get() = this.decoratedObject.id
        set(id) {
            this.decoratedObject.id = id
        }

    override var isEnabled: Boolean
        get() = this.decoratedObject.isEnabled
        set(isEnabled) {
            this.decoratedObject.isEnabled = isEnabled
        }

    /**
     * Subclasses get the wrapped flag's conversion unless they override it.
     */
    override fun toGoFlag(): FeatureFlag {
        return this.decoratedObject.toGoFlag()
    }
}
