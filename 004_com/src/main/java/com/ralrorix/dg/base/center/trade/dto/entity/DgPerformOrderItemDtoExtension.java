/*
 * An empty extension type for perform-order item DTOs. Fastjson reads it with
 * DgExtJsonDeserializer, which the @JSONType annotation sets as its deserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * This annotation routes fastjson deserialization of this type through DgExtJsonDeserializer
 * instead of fastjson's default bean reader.
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "DgPerformOrderItemDtoExtension", description = "履约单商品传输对象扩展字段对象")
public class DgPerformOrderItemDtoExtension extends BaseVo {
}
