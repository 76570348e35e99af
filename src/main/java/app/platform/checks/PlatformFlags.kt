/*
 * Declares PlatformFlags, a class with no members or constructor parameters.
 */
package app.platform.checks

class PlatformFlags
