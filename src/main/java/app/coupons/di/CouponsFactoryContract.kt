package app.coupons.di

/**
 * Marker interface with no members to implement.
 */
interface CouponsFactoryContract
