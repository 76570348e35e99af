/*
 * Declares an empty class with no members, state or behavior.
 */
package app.history.placeholder

class PlaceholderTwo
