/*
 * Declares ConstantsHolder, a class with no members or constructor parameters.
 */
package app.platform.misc

class ConstantsHolder
