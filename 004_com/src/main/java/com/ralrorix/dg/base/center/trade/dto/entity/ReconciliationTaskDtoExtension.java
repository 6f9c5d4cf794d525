package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 对账任务表
 * Dto扩展字段对象
 * </p>
 *
 */
@ApiModel(value = "ReconciliationTaskDtoExtension", description = "传输对象扩展字段对象")
@JSONType(deserializer = DgExtJsonDeserializer.class)
public class ReconciliationTaskDtoExtension extends BaseVo {

}
