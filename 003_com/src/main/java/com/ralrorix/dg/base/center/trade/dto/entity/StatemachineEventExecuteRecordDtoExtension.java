package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * 状态机事件执行记录表-传输对象扩展字段对象
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "StatemachineEventExecuteRecordDtoExtension", description = "状态机事件执行记录表传输对象扩展字段对象")
public class StatemachineEventExecuteRecordDtoExtension extends BaseVo {
}
