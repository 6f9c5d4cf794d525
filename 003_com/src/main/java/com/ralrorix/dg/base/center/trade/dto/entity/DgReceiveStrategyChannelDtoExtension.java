/*
 * Empty extension-field holder that DgReceiveStrategyChannelDto carries through CanExtensionDto;
 * all of its members come from BaseVo.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * Fastjson parses this type with DgExtJsonDeserializer instead of its default bean mapping.
 */
@JSONType(
        deserializer = DgExtJsonDeserializer.class
)
@ApiModel(value = "DgReceiveStrategyChannelDtoExtension", description = "收货策略适用渠道传输对象扩展字段对象")
public class DgReceiveStrategyChannelDtoExtension extends BaseVo {

}
