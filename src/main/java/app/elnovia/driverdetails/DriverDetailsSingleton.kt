/*
 * Declares an empty singleton object that holds no state or members.
 */
package app.elnovia.driverdetails

object DriverDetailsSingleton
