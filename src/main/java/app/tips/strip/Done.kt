/*
 * A single marker value carried by the strip's dismiss event.
 */
package app.tips.strip

object Done
