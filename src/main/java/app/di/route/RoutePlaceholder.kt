/*
 * Declares an empty class; it holds no members and runs nothing.
 */
package app.di.route

class RoutePlaceholder {
}
