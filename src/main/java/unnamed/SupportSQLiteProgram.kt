package unnamed

import java.io.Closeable

interface SupportSQLiteProgram : Closeable {

    fun A()

    fun v(field: Int, value: ByteArray)

    fun N(field: Int, value: Double)

    fun y(field: Int)

    fun u(field: Int, value: Long)

    fun g1(field: Int, value: String)
}
