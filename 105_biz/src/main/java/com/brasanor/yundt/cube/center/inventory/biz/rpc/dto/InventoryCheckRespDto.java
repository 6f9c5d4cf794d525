/*
 * Serializable type without fields, documented in Swagger as the inventory check result.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

/**
 * The ApiModel value matches the class name, so the Swagger model is listed under that name.
 */
@ApiModel(value = "InventoryCheckRespDto", description = "库存校验结果")
public class InventoryCheckRespDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
