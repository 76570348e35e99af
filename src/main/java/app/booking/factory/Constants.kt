/*
 * Declares an empty class with no properties or functions.
 */
package app.booking.factory

class Constants
{
}
