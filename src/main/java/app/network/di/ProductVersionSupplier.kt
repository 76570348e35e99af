/*
 * Supplies a fixed version string through the () -> String function type.
 */
package app.network.di

class ProductVersionSupplier : () -> String {
    override fun invoke() = "1.21.0"
}
