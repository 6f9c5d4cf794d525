/*
 * Carries the filters for a paged lookup of inbound planned orders, paired with a page number and
 * page size. Lombok generates its accessors, equality and string form, and Swagger annotations
 * document each field for the API model.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hashing include the fields inherited from RequestDto, so two queries with the same
 * filters but different base fields are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInPlannedOrderPageQueryDto", description = "CsInPlannedOrderPageQueryDto")
public class CsInPlannedOrderPageQueryDto extends RequestDto {
    /**
     * Both paging values are boxed Integers and start out null; nothing in this class supplies a
     * default or checks that they are positive.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "receiveWarehouseCode")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseName", value = "receiveWarehouseName")
    private String receiveWarehouseName;

    /**
     * The creation-time bounds are plain Strings, so their format and any conversion to a date are
     * left to the reader of this DTO; nothing here parses or validates them.
     */
    @ApiModelProperty(name = "createTimeStart", value = "createTimeStart")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "createTimeEnd")
    private String createTimeEnd;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;
}
