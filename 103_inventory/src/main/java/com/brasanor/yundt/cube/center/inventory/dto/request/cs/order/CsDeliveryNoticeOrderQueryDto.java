/*
 * Carries the filters, paging values and sort setting for a delivery notice order list query, all
 * as nullable Lombok properties.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsDeliveryNoticeOrderQueryDto", description = "CsDeliveryNoticeOrderQueryDto")
public class CsDeliveryNoticeOrderQueryDto extends RequestDto {
    /**
     * pageNum and pageSize are boxed Integers, so an absent value arrives as null rather than 0.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    /**
     * The create time bounds are Strings, and this class checks neither their format nor that
     * start precedes end.
     */
    @ApiModelProperty(name = "createTimeStart", value = "createTimeStart")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "createTimeEnd")
    private String createTimeEnd;

    /**
     * orderByDesc is a String rather than a boolean, so its accepted values are not fixed here.
     */
    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    /**
     * relevanceNo is one more filter key beside documentNo and preOrderNo.
     */
    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;
}
