/*
 * Declares an empty class with no members, state or behavior.
 */
package app.menu2

class PlaceholderFour
