/*
 * Tests the lookup tables of commands and parameters. A command code resolves to its command, or
 * to null when the code is unknown. A parameter code resolves only together with its value kind.
 * Commands list their parameters in the order the parameters are declared.
 */
package driver

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DriverLookupTest {

    @Test
    fun commandsAndParamsAreFoundByCode() {
        assertEquals(DriverCommands.SEND_ALL_FILES_FROM_FOLDER, DriverCommands.getCommand(113))
        assertNull(DriverCommands.getCommand(9999))

        assertEquals(DriverParams.SHOP_NAME, DriverParams.getByParam(181, DriverParamTypes.STRING))
        assertEquals(DriverParams.SHOP_NAME_UTF8, DriverParams.getByParam(181, DriverParamTypes.STRING_UTF8))
        // Code 181 exists as STRING and STRING_UTF8 but not as INT, so the lookup must match the
        // kind as well.
        assertNull(DriverParams.getByParam(181, DriverParamTypes.INT))
    }

    @Test
    fun commandsListParamsOfTheirKind() {
        val aligns = DriverParams.values().filter { it.name.startsWith("ALIGN_") }
        assertEquals(aligns, DriverCommands.EXT_GET_ALIGN_PARAMS_LABEL.commandOutputList)
        // The setter takes the label format first, then the same align parameters in the same
        // order the getter returns them.
        assertEquals(listOf(DriverParams.LABEL_FORMAT) + aligns, DriverCommands.EXT_SET_ALIGN_PARAMS_LABEL.commandInputList)

        // Any command whose name ends in _UTF8 must use no plain STRING parameter, either as input
        // or as output.
        for (command in DriverCommands.values().filter { it.name.endsWith("_UTF8") })
            for (param in command.commandInputList + command.commandOutputList)
                assertNotEquals(DriverParamTypes.STRING, param.type, "$command uses $param")
    }
}
