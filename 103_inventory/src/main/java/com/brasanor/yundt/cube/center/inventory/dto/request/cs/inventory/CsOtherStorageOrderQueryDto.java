/*
 * Filters other storage orders by an id list or a single id, a start and end time, order number,
 * business type, organization, warehouse, consignee, type, source and status.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOtherStorageOrderQueryDto", description = "CsOtherStorageOrderQueryDto")
public class CsOtherStorageOrderQueryDto extends RequestDto {
    /**
     * ids and the single id are separate fields, so a request may set both. The list is kept by
     * reference, and null stays distinct from an empty list.
     */
    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;

    /**
     * startTime and endTime are Strings, so no date format and no order between them is checked
     * here.
     */
    @ApiModelProperty(name = "startTime", value = "startTime")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "endTime")
    private String endTime;

    @ApiModelProperty(name = "otherStorageNo", value = "otherStorageNo")
    private String otherStorageNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "organization", value = "organization")
    private String organization;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "consignee", value = "consignee")
    private String consignee;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private String orderSrc;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
}
