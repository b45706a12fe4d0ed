/*
 * Gson-serializable record of a parameter's id, type and string value.
 */
package driver

import com.google.gson.annotations.Since

data class ParamInfoClass(
    @Since(0.1) var param_id:Int,
    @Since(0.1) var param_type:Int,
    @Since(0.1) var param_value:String)
