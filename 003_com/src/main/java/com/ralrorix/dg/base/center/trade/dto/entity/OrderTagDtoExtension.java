package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 订单标签表 传输对象扩展字段
 * </p>
 *
 */
@ApiModel(value = "OrderTagDtoExtension", description = "订单标签表传输对象扩展字段对象")
@Getter
@Setter
@JSONType(deserializer = DgExtJsonDeserializer.class)
public class OrderTagDtoExtension extends BaseVo {
}
