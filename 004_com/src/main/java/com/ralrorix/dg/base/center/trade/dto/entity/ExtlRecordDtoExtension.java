/*
 * Empty extension type for ExtlRecordDto. Its JSONType annotation makes fastjson deserialize it
 * with DgExtJsonDeserializer instead of its default bean handling.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "ExtlRecordDtoExtension", description="传输对象扩展字段对象")
public class ExtlRecordDtoExtension extends BaseVo {

}
