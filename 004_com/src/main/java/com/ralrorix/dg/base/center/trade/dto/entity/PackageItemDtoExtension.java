/*
 * An empty extension type for PackageItemDto. Its fastjson @JSONType annotation makes fastjson
 * deserialize it through DgExtJsonDeserializer instead of the default bean deserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "PackageItemDtoExtension", description = "传输对象扩展字段对象")
public class PackageItemDtoExtension extends BaseVo {

}
