/*
 * Holds a CardBrandDetector, exposed through the read-only delegate property.
 */
package app.currency

import c.a.c.s.d.cardbrand.CardBrandDetector

class AmountHolder(val delegate: CardBrandDetector)
