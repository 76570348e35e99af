package app.onboarding.di

/**
 * Marker type with no members, so any class can implement it.
 */
interface OnboardingStep
