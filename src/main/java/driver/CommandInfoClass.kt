package driver

import com.google.gson.annotations.Since

/**
 * 下行控制命令的info biz层键值列表
 */
data class CommandInfoClass(
    @Since(0.1) var command_id:Int,
    @Since(0.1) var command_input_list: List<ParamInfoClass>  = listOf(),
    @Since(0.1) var command_output_list: List<ParamInfoClass> = listOf(),

    ){
}
