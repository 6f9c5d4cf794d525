/*
 * Serves as RefundDto's extension object, which fastjson deserializes with DgExtJsonDeserializer
 * instead of its default bean parser; it declares no fields of its own.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 传输对象扩展字段对象
 */
@JSONType(deserializer= DgExtJsonDeserializer.class)
@ApiModel(value = "RefundDtoExtension", description = "传输对象扩展字段对象")
public class RefundDtoExtension extends BaseVo {

	public RefundDtoExtension (){

	}

}
