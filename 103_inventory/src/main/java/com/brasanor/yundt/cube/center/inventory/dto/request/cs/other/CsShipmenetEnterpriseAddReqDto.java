/*
 * Request to add a shipment enterprise by code, name and status. Lombok @Data generates accessors,
 * toString and equals/hashCode, and those include RequestDto's fields because callSuper is true.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsShipmenetEnterpriseAddReqDto", description = "CsShipmenetEnterpriseAddReqDto")
public class CsShipmenetEnterpriseAddReqDto extends RequestDto {
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "shipmentEnterpriseCode")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "shipmentEnterpriseName")
    private String shipmentEnterpriseName;

    /**
     * Status is an Integer here, while the query request in this package holds the same-named
     * status as a String.
     */
    @ApiModelProperty(name = "shipmentEnterpriseStatus", value = "shipmentEnterpriseStatus")
    private Integer shipmentEnterpriseStatus;
}
