/*
 * Declares AddressModule as an empty class with no members or behaviour.
 */
package app.tips.di

class AddressModule {

}
