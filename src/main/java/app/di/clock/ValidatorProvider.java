package app.di.clock;

import app.validation.NotBlankValidator;
import app.validation.StringValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds a new NotBlankValidator on each get() and exposes it as the
 * StringValidator binding.
 */
public final class ValidatorProvider implements Factory<StringValidator> {
    public final ClockPlaceholder module;

    public ValidatorProvider(ClockPlaceholder clockPlaceholder) {
        this.module = clockPlaceholder;
    }

    public static StringValidator provideValidator(ClockPlaceholder clockPlaceholder) {
        NotBlankValidator validator = new NotBlankValidator();
        // Every provider here passes its result through Preconditions.checkNotNull with Dagger's
        // non-null message, because the binding is not @Nullable.
        Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
        return validator;
    }

    @Override
    public StringValidator get() {
        return provideValidator(this.module);
    }
}
