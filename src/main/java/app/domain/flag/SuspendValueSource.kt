/*
 * Abstracts a value of type T that is obtained by a suspending read().
 */
package app.domain.flag

interface SuspendValueSource<T> {
    suspend fun read() : T
}
