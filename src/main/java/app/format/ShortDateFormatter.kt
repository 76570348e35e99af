package app.format

import u.c.a.q_2
import u.c.a.s.b
import u.c.a.s.h

class ShortDateFormatter : DateFormatter {
    /**
     * Uses the SHORT style rather than a resource pattern.
     */
    override fun format2(date: q_2) : String {
        val format = b.c(h.SHORT)

        return format.a(date)
    }
}
