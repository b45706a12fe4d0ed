/*
 * Runs one transfer session. It sets connection parameters, connects, and only if CONNECT returns
 * 0 sets a local folder and a folder on the scale, then sends every file from it.
 */
package driver

fun main() {
    val driver = MertechPrintScalesDriver()

    //Set connection params
    driver.setStringParam(DriverParams.IP, System.getProperty("scales.ip", "192.168.1.106"))
    driver.setStringParam(DriverParams.PORT, "1111")
    driver.setStringParam(DriverParams.PASSWORD, "1234")
    driver.setIntParam(DriverParams.CONNECT_TIMEOUT, 4)

    //Execute connect
    val res = driver.executeCommand(DriverCommands.CONNECT)
    // Any nonzero result skips the transfer.
    if(res == 0)
    {
        //Set params
        driver.setUTF8StringParam(DriverParams.FOLDER_PATH, System.getProperty("scales.folder", "D:\\1"))
        driver.setUTF8StringParam(DriverParams.FOLDER_ON_SCALE, "14.07.22")

        //Execute task
        driver.executeCommand(DriverCommands.SEND_ALL_FILES_FROM_FOLDER)
    }
}
