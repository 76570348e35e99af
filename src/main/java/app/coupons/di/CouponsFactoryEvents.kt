package app.coupons.di

/**
 * Empty class; instances carry no data.
 */
class CouponsFactoryEvents
