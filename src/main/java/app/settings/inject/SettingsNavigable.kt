/*
 * Declares an empty interface with no members to implement.
 */
package app.settings.inject

interface SettingsNavigable
