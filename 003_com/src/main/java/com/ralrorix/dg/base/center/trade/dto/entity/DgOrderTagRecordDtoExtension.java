/*
 * Holds extra fields for an order tag record; it declares none of its own and inherits what BaseVo
 * defines.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * Fastjson reads this type through DgExtJsonDeserializer instead of its default field binding.
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "DgOrderTagRecordDtoExtension", description = "订单标签记录表传输对象扩展字段对象")
public class DgOrderTagRecordDtoExtension extends BaseVo {
}
