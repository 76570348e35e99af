/*
 * Declares an empty class with no members or constructor parameters.
 */
package app.onboarding.di

class OnboardingEvents
