package app.elnovia.awaiting

/** Base type of the states the assigning driver screen can be in. */
open class AssigningDriverState
