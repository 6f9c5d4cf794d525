package com.ralrorix.dg.base.center.trade.dto.config;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 订单配置传输对象扩展字段对象
 * </p>
 *
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "DgOrderConfigurationDtoExtension", description = "订单配置表传输对象扩展字段对象")
public class DgOrderConfigurationDtoExtension extends BaseVo {
}
