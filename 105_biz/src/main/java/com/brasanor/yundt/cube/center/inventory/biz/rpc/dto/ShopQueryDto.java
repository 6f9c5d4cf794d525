/*
 * Serializable type without fields, documented in Swagger as the shop query conditions.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "ShopQueryDto", description = "店铺查询条件")
public class ShopQueryDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
