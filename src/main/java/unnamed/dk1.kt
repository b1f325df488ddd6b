/*
 * Most methods take a field number, with overloads for Double, Float, Long, Boolean, String, Byte,
 * Short and Char; two take a kp9 and any value, and r returns a nullable f23.
 */
package unnamed

interface dk1 {
    fun z(fieldNumber: Int, wireType: Int, value: to9)

    fun k(account: to9, fieldNumber: Int, value: Double)
    fun F(account: to9, fieldNumber: Int, value: Float)
    fun g(account: to9, fieldNumber: Int, value: Long)
    fun j(account: to9, fieldNumber: Int, value: Boolean)
    fun o(account: to9, fieldNumber: Int, value: String)
    /**
     * Here fieldNumber is a v68 and the Int is named fieldType.
     */
    fun l(fieldNumber: v68, fieldType: Int, value: Byte)
    fun n(fieldNumber: v68, fieldType: Int, value: Short)
    fun A(fieldNumber: v68, fieldType: Int, value: Char)

    fun C(account: to9, fieldNumber: Int, fieldType: kp9, value: Any?)
    fun q(account: to9, fieldNumber: Int, fieldType: kp9, value: Any?)
    fun r(fieldNumber: v68, fieldType: Int): f23?

    fun e(account: to9): Boolean
    fun a(account: to9)
}
