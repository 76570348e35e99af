/*
 * Declares ZenriNixScope, an empty class with no members or state.
 */
package app.zenrinix

public class ZenriNixScope
