package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * 自动策略待执行缓冲池传输对象 扩展字段对象
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "DgStrategyPoolDtoExtension", description = "自动策略待执行缓冲池传输对象扩展字段对象")
public class DgStrategyPoolDtoExtension extends BaseVo {
}
