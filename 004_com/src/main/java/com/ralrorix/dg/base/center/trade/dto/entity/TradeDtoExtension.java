/*
 * An empty extension type for TradeDto; fastjson is pointed at DgExtJsonDeserializer for it, and
 * BaseVo supplies any inherited members.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "TradeDtoExtension", description = "传输对象扩展字段对象")
public class TradeDtoExtension extends BaseVo{
	
}
