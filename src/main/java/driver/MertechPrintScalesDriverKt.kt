package driver

fun main() {
    val driver1 = MertechPrintScalesDriver()

    //Set connection params
    driver1.setStringParam(DriverParams.IP, System.getProperty("scales.ip", "192.168.1.106"))
    driver1.setStringParam(DriverParams.PORT, "1111")
    driver1.setStringParam(DriverParams.PASSWORD, "1234")
    driver1.setIntParam(DriverParams.CONNECT_TIMEOUT, 4)

    //Execute connect
    val res = driver1.executeCommand(DriverCommands.CONNECT)
    if(res == 0)
    {
        //Set params
        driver1.setUTF8StringParam(DriverParams.FOLDER_PATH, System.getProperty("scales.folder", "D:\\1"))
        driver1.setUTF8StringParam(DriverParams.FOLDER_ON_SCALE, "14.07.22")

        //Execute task
        driver1.executeCommand(DriverCommands.SEND_ALL_FILES_FROM_FOLDER)
    }
}
