/*
 * Serializable inventory query response holding only a warehouse ID; Lombok's @Data generates its
 * accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 *
 * @Description: 库存查询响应对象
 *
 */
@Data
public class InventoryQueryBasicsRespDto implements Serializable {

    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;
}
