/*
 * Value kinds for driver parameters; one code can exist under several kinds.
 */
package driver

enum class DriverParamTypes {
    INT,
    STRING,
    STRING_UTF8,
    BYTE_ARRAY
}
