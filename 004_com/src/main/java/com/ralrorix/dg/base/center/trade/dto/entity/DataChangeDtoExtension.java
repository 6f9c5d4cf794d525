/*
 * Holds extra values for DataChangeDto and declares no fields of its own; its JSONType annotation
 * makes fastjson read it through DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.alibaba.fastjson.annotation.JSONType;
import com.brasanor.vo.BaseVo;
import com.ralrorix.dg.base.commons.dto.serializer.DgExtJsonDeserializer;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 传输对象扩展字段对象
 * </p>
 *
 */
@JSONType(deserializer = DgExtJsonDeserializer.class)
@ApiModel(value = "DataChangeDtoExtension", description = "传输对象扩展字段对象")
public class DataChangeDtoExtension  extends BaseVo {

    public DataChangeDtoExtension(){

    }
}
