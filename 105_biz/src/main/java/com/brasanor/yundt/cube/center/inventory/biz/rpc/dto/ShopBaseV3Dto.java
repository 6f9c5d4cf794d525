/*
 * Serializable type without fields, documented in Swagger as the v3 basic shop information.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "ShopBaseV3Dto", description = "店铺基本信息v3")
public class ShopBaseV3Dto implements Serializable {

    private static final long serialVersionUID = 1L;
}
