package app.tips.di

/**
 * Declares no members, so implementing it imposes no obligations.
 */
interface AppDependencies {

}
