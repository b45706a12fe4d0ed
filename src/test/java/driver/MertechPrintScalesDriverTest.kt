/*
 * Runs the driver over real TCP against a listener on the loopback address, then checks the exact
 * text that reaches it. connectedDriver points a driver at the listener's port and connects.
 * received accepts one connection, reads a fixed number of bytes and then closes the listener.
 * Each test can therefore read the wire only once, and later connects to that port are refused.
 */
package driver

import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

class MertechPrintScalesDriverTest {

    // The scale's end: a listener on 127.0.0.1 with an ephemeral port
    private val scale by lazy { ServerSocket(0, 1, InetAddress.getLoopbackAddress()) }

    /**
     * Reading localPort opens the lazy listener on first use. The returned Int is the CONNECT
     * result, where 0 means success.
     */
    private fun connectedDriver(): Pair<MertechPrintScalesDriver, Int> {
        val driver = MertechPrintScalesDriver()
        driver.setStringParam(DriverParams.IP, "127.0.0.1")
        driver.setStringParam(DriverParams.PORT, scale.localPort.toString())
        driver.setStringParam(DriverParams.PASSWORD, "1234")
        driver.setIntParam(DriverParams.CONNECT_TIMEOUT, 4)
        return Pair(driver, driver.executeCommand(DriverCommands.CONNECT))
    }

    /**
     * The 5000 ms read timeout stops a short transmission from blocking readNBytes forever; a
     * timeout fails the test with an exception instead.
     */
    private fun received(byteCount: Int): String = scale.use {
        val socket = it.accept()
        socket.soTimeout = 5000
        String(socket.getInputStream().readNBytes(byteCount), Charsets.UTF_8)
    }

    @Test
    fun connectsOnlyWhereTheScaleListens() {
        val (driver, res) = connectedDriver()
        assertEquals(0, res)
        assertEquals(0, driver.executeCommand(DriverCommands.BEEP))
        // BEEP arrives on the wire as the two characters 1 and a newline.
        assertEquals("1\n", received(2))

        // the listener is closed now: nothing listens on its port
        val (notConnected, refused) = connectedDriver()
        // A refused connect must give a nonzero code, and commands on that unconnected driver must
        // fail too.
        assertNotEquals(0, refused)
        assertNotEquals(0, notConnected.executeCommand(DriverCommands.BEEP))
    }

    @Test
    fun sendsEveryFileOfTheFolder(@TempDir folder: File) {
        File(folder, "a.txt").writeText("hello")
        File(folder, "b.txt").writeText("scale")
        val (driver, _) = connectedDriver()
        driver.setUTF8StringParam(DriverParams.FOLDER_PATH, folder.absolutePath)
        driver.setUTF8StringParam(DriverParams.FOLDER_ON_SCALE, "14.07.22")

        assertEquals(0, driver.executeCommand(DriverCommands.SEND_ALL_FILES_FROM_FOLDER))
        // Each file arrives as folder/name, a space, the length, a newline and then the content.
        // "14.07.22/a.txt 5\nhello" is 22 ASCII bytes, so 44 bytes cover both files; the test does
        // not check their order.
        val text = received(2 * "14.07.22/a.txt 5\nhello".length)
        assertTrue(text.contains("14.07.22/a.txt 5\nhello"), text)
        assertTrue(text.contains("14.07.22/b.txt 5\nscale"), text)

        driver.setUTF8StringParam(DriverParams.FOLDER_PATH, File(folder, "missing").absolutePath)
        // A folder path that does not exist must make the command return nonzero.
        assertNotEquals(0, driver.executeCommand(DriverCommands.SEND_ALL_FILES_FROM_FOLDER))
    }

    @Test
    fun keepsParametersByTheirType() {
        val driver = MertechPrintScalesDriver()
        driver.setIntParam(DriverParams.PLU_NUMBER, 42)
        assertEquals(42, driver.getIntParam(DriverParams.PLU_NUMBER))
        // An int parameter that was never set reads back as null rather than 0.
        assertNull(driver.getIntParam(DriverParams.ITEM_CODE))

        driver.setStringParam(DriverParams.PORT, "1111")
        assertEquals("1111", driver.getStringParam(DriverParams.PORT))

        // Cyrillic text checks that non-ASCII characters survive the UTF-8 setter and getter
        // unchanged.
        driver.setUTF8StringParam(DriverParams.SHOP_NAME_UTF8, "Весы Меркурий")
        assertEquals("Весы Меркурий", driver.getUTF8StringParam(DriverParams.SHOP_NAME_UTF8))

        val date = byteArrayOf(10, 12, 26)
        driver.setBytesArrayParam(DriverParams.DATE, date)
        assertArrayEquals(date, driver.getBytesArrayParam(DriverParams.DATE))
    }
}
