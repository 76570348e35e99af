/*
 * Dagger factory that binds StringValidator to a new NotBlankValidator on each get().
 * ValidatorProvider in the clock package does the same construction, so either module can supply
 * the validator.
 */
package app.di.data;

import app.validation.NotBlankValidator;
import app.validation.StringValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultValidatorProvider implements Factory<StringValidator> {
    public final DataPlaceholder module;

    public DefaultValidatorProvider(DataPlaceholder dataPlaceholder) {
        this.module = dataPlaceholder;
    }

    public static StringValidator provideDefaultValidator(DataPlaceholder dataPlaceholder) {
        // Nothing is passed into the validator, so each one returned is built the same way,
        // whatever module argument is given.
        NotBlankValidator validator = new NotBlankValidator();
        Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
        return validator;
    }

    @Override
    public StringValidator get() {
        return provideDefaultValidator(this.module);
    }
}
