/*
 * Extension payload for the refund disposal config that declares no fields of its own; fastjson
 * deserializes it through DgExtJsonDeserializer.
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
@ApiModel(value = "RefundDisposeConfigDtoExtension", description = "传输对象扩展字段对象")
public class RefundDisposeConfigDtoExtension extends BaseVo {



    /**
     * Public no-args constructor, so the type can be created without arguments.
     */
    public RefundDisposeConfigDtoExtension() {
    }



}
