/*
 * Request filter for shelf queries: a type flag, status, item id list, sale group and sort value,
 * all nullable, with Lombok @Data accessors.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;

@Data
@ApiModel(value = "ShelfQueryReqVo", description = "ShelfQueryReqVo")
public class ShelfQueryReqVo {

    @ApiModelProperty(name = "typeFlag", value = "typeFlag")
    private String typeFlag;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    /**
     * A null list and an empty list are distinct values here, and the consumer decides which of
     * them means no filter.
     */
    @ApiModelProperty(name = "itemIds", value = "itemIds")
    private List<Long> itemIds;

    @ApiModelProperty(name = "saleGroup", value = "saleGroup")
    private String saleGroup;

    @ApiModelProperty(name = "sort", value = "sort")
    private Integer sort;
}
