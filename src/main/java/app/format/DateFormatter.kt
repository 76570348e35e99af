package app.format

import u.c.a.q_2

/**
 * Turns a q_2 into display text.
 */
interface DateFormatter {
    fun format2(date: q_2) : String
}
