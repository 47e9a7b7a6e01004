/*
 * Three compile-time integer constants, valued 0, 1 and 2, naming type codes.
 */
package app.event2

/**
 * 提示类型
 */
object EventTypes{

    const val TYPE_0 = 0

    const val TYPE_1 = 1

    const val TYPE_2 = 2

}
