package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * 策略配置项表传输对象扩展字段对象
 */
@ApiModel(value = "DgStrategyConfItemDtoExtension", description = "策略配置项表传输对象扩展字段对象")
@JSONType(deserializer = DgExtJsonDeserializer.class)
public class DgStrategyConfItemDtoExtension extends BaseVo {
}
