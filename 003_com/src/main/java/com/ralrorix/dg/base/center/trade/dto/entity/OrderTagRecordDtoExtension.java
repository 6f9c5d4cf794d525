package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

import lombok.NoArgsConstructor;

/**
 * 订单标签记录表传输对象扩展字段对象
 *
 */
@NoArgsConstructor
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value="OrderTagRecordDtoExtension", description="订单标签记录表传输对象扩展字段对象")
public class OrderTagRecordDtoExtension extends BaseVo {

}
