/*
 * Request to modify a package, naming it by id and giving the delivery order id and number and the
 * carrier id; through callSuper, Lombok's equals and hashCode also include the RequestDto fields.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "PackageModReqDto", description = "PackageModReqDto")
public class PackageModReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "deliveryOrderId", value = "deliveryOrderId")
    private Long deliveryOrderId;

    @ApiModelProperty(name = "deliveryOrderNo", value = "deliveryOrderNo")
    private String deliveryOrderNo;

    @ApiModelProperty(name = "shippingCompanyId", value = "shippingCompanyId")
    private Long shippingCompanyId;
}
