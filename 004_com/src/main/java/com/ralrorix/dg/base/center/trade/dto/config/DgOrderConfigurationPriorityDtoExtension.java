package com.ralrorix.dg.base.center.trade.dto.config;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 策略规则传输对象扩展字段对象
 * </p>
 *
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "DgOrderConfigurationPriorityDtoExtension", description = "策略规则表传输对象扩展字段对象")
public class DgOrderConfigurationPriorityDtoExtension extends BaseVo {
}
