package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

import lombok.NoArgsConstructor;

/**
 * 订单标签商品关联表传输对象扩展字段对象
 *
 */
@NoArgsConstructor
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value="OrderTagItemDtoExtension", description="订单标签商品关联表传输对象扩展字段对象")
public class OrderTagItemDtoExtension extends BaseVo {

}
