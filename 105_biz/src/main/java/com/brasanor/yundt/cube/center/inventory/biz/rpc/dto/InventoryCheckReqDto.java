/*
 * Serializable type with no instance fields, documented in Swagger as an inventory check object.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * <p>
 * 库存校验对象
 * </p>
 */
@ApiModel(value = "InventoryCheckReqDto", description = "库存校验对象")
public class InventoryCheckReqDto implements Serializable {

    /**
     * A fixed serialVersionUID of 1 keeps the serialized form stable when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;
}
