/*
 * Serializable type without fields, documented in Swagger as the v3 shop query conditions.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "ShopQueryV3Dto", description = "店铺查询条件v3")
public class ShopQueryV3Dto implements Serializable {

    private static final long serialVersionUID = 1L;
}
