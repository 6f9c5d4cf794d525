/*
 * Response naming the warehouse a delivery is routed to, by code, name and subtype, together with
 * its organization by id and name, a string deliveryStatus and the deliveryNo.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DeliveryRouteRespDto", description = "DeliveryRouteRespDto")
public class DeliveryRouteRespDto extends BaseRespDto {
    @ApiModelProperty(name = "deliveryStatus", value = "deliveryStatus")
    private String deliveryStatus;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "deliveryNo", value = "deliveryNo")
    private String deliveryNo;

    /**
     * warehouseSubType is a String here but an Integer in DeliveryRouteSplitRespDto, so copying
     * between the two needs an explicit conversion.
     */
    @ApiModelProperty(name = "warehouseSubType", value = "warehouseSubType")
    private String warehouseSubType;
}
