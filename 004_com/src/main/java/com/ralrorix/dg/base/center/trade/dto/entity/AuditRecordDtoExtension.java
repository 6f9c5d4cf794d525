/*
 * An empty extension type for AuditRecordDto, built on BaseVo. Fastjson's @JSONType sends its JSON
 * parsing through DgExtJsonDeserializer instead of default bean parsing.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 传输对象
 * </p>
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "AuditRecordDtoExtension", description = "传输对象扩展字段对象")
public class AuditRecordDtoExtension extends BaseVo {

    public AuditRecordDtoExtension() {
    }

}
