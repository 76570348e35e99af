/*
 * Declares an empty class with no fields, methods or state.
 */
package app.di.auth

class AuthPlaceholder {
}
