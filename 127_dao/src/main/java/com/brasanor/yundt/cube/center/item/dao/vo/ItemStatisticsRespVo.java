/*
 * Holds one row of item statistics for an API response: item id, code, name, spec text, sort order
 * and three Integer flags. Lombok @Data generates the getters, setters, equals, hashCode and
 * toString, and the Swagger annotations only document the fields.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "ItemStatisticsRespVo", description = "ItemStatisticsRespVo")
public class ItemStatisticsRespVo {

    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * Integer rather than int, so a row may leave it null, and nothing here checks that the value
     * is one of the listed states.
     */
    @ApiModelProperty(name = "effectiveStatus", value = "状态(0生效中 1已失效)")
    private Integer effectiveStatus;

    @ApiModelProperty(name = "isDisable", value = "禁用状态：0启用 1禁用")
    private Integer isDisable;

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    @ApiModelProperty(name = "specContent", value = "规格")
    private String specContent;

    @ApiModelProperty(name = "top", value = "是否置顶0：否，1：是")
    private Integer top;
}
