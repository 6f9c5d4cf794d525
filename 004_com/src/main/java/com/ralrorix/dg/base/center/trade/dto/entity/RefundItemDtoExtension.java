/*
 * Serves as the extension type parameter of RefundItemDto and declares no fields beyond BaseVo;
 * fastjson deserializes it with DgExtJsonDeserializer instead of its default mapping.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "RefundItemDtoExtension", description = "传输对象扩展字段对象")
public class RefundItemDtoExtension extends BaseVo {

}
