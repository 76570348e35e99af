/*
 * Declares a member-less singleton, so every use refers to one shared instance.
 */
package app.login.presentation

object VoidResult
