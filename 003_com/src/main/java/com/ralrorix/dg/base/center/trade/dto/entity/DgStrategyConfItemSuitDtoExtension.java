package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * 策略配置项范围传输对象扩展字段对象
 */
@ApiModel(value = "DgStrategyConfItemSuitDtoExtension", description = "策略配置项范围传输对象扩展字段对象")
@JSONType(deserializer = DgExtJsonDeserializer.class)
public class DgStrategyConfItemSuitDtoExtension extends BaseVo {
}
