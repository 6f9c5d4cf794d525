/*
 * Carries paging values, item code, name, display name, model and category text, directory id
 * lists, create- and update-time ranges, types and sale groups as a mutable Lombok bean. Equality
 * includes RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemRelationConditionReqDto", description = "ItemRelationConditionReqDto")
public class ItemRelationConditionReqDto extends RequestDto {

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "displayName", value = "displayName")
    private String displayName;

    /**
     * Directory ids and directory prefix ids are lists of Long, so several values may be sent at
     * once.
     */
    @ApiModelProperty(name = "dirId", value = "dirId")
    private List<Long> dirId;

    @ApiModelProperty(name = "productModel", value = "productModel")
    private String productModel;

    @ApiModelProperty(name = "itemCategory", value = "itemCategory")
    private String itemCategory;

    @ApiModelProperty(name = "prodLargeClass", value = "prodLargeClass")
    private String prodLargeClass;

    @ApiModelProperty(name = "gasClass", value = "gasClass")
    private String gasClass;

    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private List<Long> dirPrefixId;

    /**
     * All four time bounds are strings with no format or order check here.
     */
    @ApiModelProperty(name = "createBeginTime", value = "createBeginTime")
    private String createBeginTime;

    @ApiModelProperty(name = "createEndTime", value = "createEndTime")
    private String createEndTime;

    @ApiModelProperty(name = "updateBeginTime", value = "updateBeginTime")
    private String updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
    private String updateEndTime;

    /**
     * Types are boxed integers in a list, and both the list and its elements may be null.
     */
    @ApiModelProperty(name = "types", value = "types")
    private List<Integer> types;

    @ApiModelProperty(name = "saleGroups", value = "saleGroups")
    private List<String> saleGroups;
}
