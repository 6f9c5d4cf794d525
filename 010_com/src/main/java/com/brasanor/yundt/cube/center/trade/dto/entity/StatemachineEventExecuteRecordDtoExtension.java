/*
 * Declares no fields or methods of its own, so it carries only what BaseVo gives it.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

@ApiModel(value="StatemachineEventExecuteRecordDtoExtension", description="状态机事件执行记录表传输对象扩展字段对象")
public class StatemachineEventExecuteRecordDtoExtension extends BaseVo {
}
