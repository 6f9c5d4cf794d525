package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 订单标识商品关联表 传输对象扩展字段
 * </p>
 *
 */
@ApiModel(value = "OrderLabelItemDtoExtension", description = "订单标识商品关联表传输对象扩展字段对象")
@Getter
@Setter
@JSONType(deserializer = DgExtJsonDeserializer.class)
public class OrderLabelItemDtoExtension extends BaseVo {
}
