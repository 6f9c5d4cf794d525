/*
 * Empty extension type for the order label item transfer object; it adds no fields to BaseVo.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * Makes fastjson build this type with DgExtJsonDeserializer instead of its default bean mapping.
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "DgOrderLabelItemDtoExtension", description = "订单标识商品关联表传输对象扩展字段对象")
public class DgOrderLabelItemDtoExtension extends BaseVo {
}
