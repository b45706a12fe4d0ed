package driver

import java.io.File
import java.io.IOException
import java.nio.charset.Charset

class MertechPrintScalesDriver {

    //Driver object declaration
    private var mHandle:Long = 0

    init {
        try {
            // Matches substrings of os.arch: any value containing "64" (for example amd64) selects
            // x64, armv7l selects armv7, and anything else falls back to x86.
            val arch = if(System.getProperty("os.arch").contains("64"))
                                "x64"
                         else
                             if (System.getProperty("os.arch").contains("armv7l"))
                                 "armv7"
                             else
                                "x86"
            // If os.name is neither Windows nor Linux, an armv7l arch gives an empty os segment;
            // anything else gives "not supported".
            val os = if(System.getProperty("os.name").contains("Windows"))
                                "windows"
                     else
                         if(System.getProperty("os.name").contains("Linux"))
                             "linux"
                         else
                             if(System.getProperty("os.arch").contains("armv7l"))
                                 ""
                             else
                                 "not supported"
            val ext = if(os == "windows")
                              "dll"
                      else
                          if(os == "linux")
                              "so"
                          else
                              "not supported"

            // For example, 64-bit Linux gives /NATIVE/linux/x64/libdriver_jni.so. Only the Linux
            // file name has the lib prefix.
            val res = "/NATIVE/$os/$arch/" +
                    if(os == "windows")
                              "driver_jni.$ext"
                      else
                          if(os == "linux")
                              "libdriver_jni.$ext"
                          else
                              "not supported"

            // The leading slash makes the resource path absolute from the classpath root, not
            // relative to this class's package.
            val libResource = MertechPrintScalesDriver::class.java.getResource(res).readBytes()

            // Native library is copied out of the jar to a temp file so it can be loaded
            val tmpLib = File.createTempFile("drv", ".$ext")
            tmpLib.writeBytes(libResource)
            System.load(tmpLib.absolutePath)
        }
        catch (ex: Throwable) {
            // A load failure is only printed here; the constructor goes on and calls create()
            // anyway.
            ex.printStackTrace()
        }

        // The handle returned here is passed back to every native call; -1 means native creation
        // failed, and the constructor then throws.
        mHandle = create()

        if(mHandle == -1L) {
            println("Native open returns null")
            throw IOException()
        }
    }

    /**
     * The native getIntParam fills this object in place. notFound starts as true, so a result the
     * native side never touches reads as missing.
     */
    class DriverResult(
        var iValue: Int = 0,
        var sValue: String = "",
        var boolValue: BooleanArray = BooleanArray(0),
        var notFound: Boolean = true,
        var isError: Int = -1
    )

    /**
     * Gives null unless the native side set notFound to false.
     */
    private fun parseIntResult(v: DriverResult): Int? {

        return if (v.notFound)
            null
        else
            v.iValue
    }


    private external fun create(): Long

    /**
     * The handle defaults to mHandle so it can be left out, but the public wrappers always pass it
     * explicitly.
     */
    private external fun destroy(handle: Long = mHandle): Int

    private external fun executeCommand(handle: Long = mHandle, command: Int): Int

    private external fun setIntParam(handle: Long = mHandle, paramType: Int, value: Int): Int

    private external fun setStringParam(handle: Long = mHandle, paramType: Int, value: String): Int

    private external fun setBytesArrayParam(handle: Long = mHandle, paramType: Int, value: ByteArray): Int

    /**
     * The value comes back through the result argument, not the Int return, and getIntParam below
     * ignores that return.
     */
    private external fun getIntParam(handle: Long = mHandle, paramType: Int, result: DriverResult): Int

    private external fun getStringParam(handle: Long = mHandle, paramType: Int): String

    private external fun getBytesArrayParam(handle: Long = mHandle, paramType: Int): ByteArray


    fun setIntParam(paramType: DriverParams, value: Int): Int {
        return if(mHandle == -1L) -1
        else
            setIntParam(mHandle, paramType.id, value)
    }

    fun setStringParam(paramType: DriverParams, value: String): Int {
        return if(mHandle == -1L) -1
        else
            setStringParam(mHandle, paramType.id, value)
    }

    /**
     * Encodes the string as UTF-8 on the JVM side and sends the bytes through the byte-array call
     * instead of setStringParam.
     */
    fun setUTF8StringParam(paramType: DriverParams, value: String): Int {
        return if(mHandle == -1L) -1
        else
            setBytesArrayParam(mHandle, paramType.id, value.toByteArray(charset = Charset.forName("UTF-8")))
    }

    fun setBytesArrayParam(paramType: DriverParams, value: ByteArray): Int {
        return if(mHandle == -1L) -1
        else
            setBytesArrayParam(mHandle, paramType.id, value)
    }

    fun executeCommand(commandType: DriverCommands): Int {
        return if(mHandle == -1L) -1
        else
            executeCommand(mHandle, commandType.commandId)
    }

    /**
     * isError gates the native call. It is cleared only for a valid handle, so with a -1 handle
     * notFound stays true and the method returns null.
     */
    fun getIntParam(paramType: DriverParams): Int? {
        val res = DriverResult()
        if (mHandle != -1L){
            res.isError = 0
        }
        if (res.isError == 0){
            getIntParam(mHandle, paramType.id, res)
        }
        return parseIntResult(res)
    }

    fun getStringParam(paramType: DriverParams): String {
        return if(mHandle != -1L)
            getStringParam(mHandle, paramType.id)
        else
            ""
    }

    fun getUTF8StringParam(paramType: DriverParams): String {
        return if(mHandle != -1L)
            // Decodes the raw bytes as UTF-8; this mirrors setUTF8StringParam.
            String(getBytesArrayParam(mHandle, paramType.id), charset = Charset.forName("UTF-8"))
        else
            ""
    }

    fun getBytesArrayParam(paramType: DriverParams) : ByteArray {
        return if(mHandle != -1L)
            getBytesArrayParam(mHandle, paramType.id)
        else
            byteArrayOf()

    }
}
