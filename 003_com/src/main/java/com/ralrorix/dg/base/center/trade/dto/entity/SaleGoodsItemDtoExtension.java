/*
 * Empty extension type for SaleGoodsItemDto, built on BaseVo; fastjson deserializes it with
 * DgExtJsonDeserializer rather than its default handling.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "SaleGoodsItemDtoExtension", description = "订单商品行明细传输对象扩展字段对象")
public class SaleGoodsItemDtoExtension extends BaseVo {
}
