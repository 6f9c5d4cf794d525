/*
 * Empty extension type paired with ExtlOrderDto; @JSONType makes fastjson deserialize it with
 * DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ExtlOrderDtoExtension", description = "传输对象扩展字段对象")
@JSONType(deserializer = DgExtJsonDeserializer.class)
public class ExtlOrderDtoExtension extends BaseVo {

}
