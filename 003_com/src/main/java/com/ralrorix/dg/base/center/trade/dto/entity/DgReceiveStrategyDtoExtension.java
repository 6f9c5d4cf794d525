/*
 * Empty extension-field holder that DgReceiveStrategyDto carries through CanExtensionDto; it adds
 * nothing beyond BaseVo.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * Fastjson deserialization of this type goes through DgExtJsonDeserializer.
 */
@JSONType(
        deserializer = DgExtJsonDeserializer.class
)
@ApiModel(value = "DgReceiveStrategyDtoExtension", description = "收货策略传输对象扩展字段对象")
public class DgReceiveStrategyDtoExtension extends BaseVo {

}
