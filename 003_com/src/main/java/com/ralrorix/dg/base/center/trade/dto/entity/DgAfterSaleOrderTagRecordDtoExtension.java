/*
 * Empty extension type for the after-sale tag record transfer object; it adds no fields to BaseVo.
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
@ApiModel(value = "DgAfterSaleOrderTagRecordDtoExtension", description = "售后订单标签记录表传输对象扩展字段对象")
public class DgAfterSaleOrderTagRecordDtoExtension extends BaseVo {
}
