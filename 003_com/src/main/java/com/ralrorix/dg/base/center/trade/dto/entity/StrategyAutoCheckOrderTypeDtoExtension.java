/*
 * Serves as the empty extension type for StrategyAutoCheckOrderTypeDto; fastjson parses it with
 * DgExtJsonDeserializer, as set on its @JSONType annotation.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "StrategyAutoCheckOrderTypeDtoExtension", description = "自动审核策略适用订单类型表传输对象扩展字段对象")
public class StrategyAutoCheckOrderTypeDtoExtension extends BaseVo {
}
