/*
 * Serializable type without fields, documented in Swagger as basic shop information.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value = "ShopBaseDto", description = "店铺基本信息")
public class ShopBaseDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
