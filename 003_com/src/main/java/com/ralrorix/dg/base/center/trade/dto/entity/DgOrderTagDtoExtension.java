/*
 * Holds extra fields for an order tag; it declares none of its own and inherits what BaseVo
 * defines.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * Fastjson sends deserialization of this type to DgExtJsonDeserializer rather than binding the
 * fields itself.
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "DgOrderTagDtoExtension", description = "订单标签表传输对象扩展字段对象")
public class DgOrderTagDtoExtension extends BaseVo {
}
