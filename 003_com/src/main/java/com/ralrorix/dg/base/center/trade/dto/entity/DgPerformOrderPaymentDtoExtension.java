/*
 * Marker extension type for payment perform-order DTOs: it adds no fields of its own, inherits
 * from BaseVo, and tells fastjson to deserialize it through DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value="DgPerformOrderPaymentDtoExtension", description="发货支付履约相关信息表传输对象扩展字段对象")
public class DgPerformOrderPaymentDtoExtension extends BaseVo {
}
