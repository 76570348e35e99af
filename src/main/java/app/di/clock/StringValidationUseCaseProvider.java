/*
 * Dagger factory that produces a NameValidator by wrapping whatever StringValidator the graph
 * supplies in a NameValidatorImpl. get() resolves the validator and delegates to the static
 * method, which can also be called directly with a chosen validator.
 */
package app.di.clock;

import app.validation.StringValidator;
import app.validator.name.NameValidator;
import app.validator.name.NameValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StringValidationUseCaseProvider implements Factory<NameValidator> {
    public final ClockPlaceholder module;
    public final Provider<StringValidator> stringValidatorProvider;

    public StringValidationUseCaseProvider(ClockPlaceholder clockPlaceholder, Provider<StringValidator> stringValidatorProvider) {
        this.module = clockPlaceholder;
        this.stringValidatorProvider = stringValidatorProvider;
    }

    /**
     * Any StringValidator can be passed here, for example the NotBlankValidator that
     * ValidatorProvider builds, and it is wrapped without going through get().
     */
    public static NameValidator provideStringValidationUseCase(ClockPlaceholder clockPlaceholder, StringValidator stringValidator) {
        NameValidatorImpl nameValidator = new NameValidatorImpl(stringValidator);
        Preconditions.checkNotNull(nameValidator, "Cannot return null from a non-@Nullable @Provides method");
        return nameValidator;
    }

    @Override
    public NameValidator get() {
        return provideStringValidationUseCase(this.module, this.stringValidatorProvider.get());
    }
}
