/*
 * Request body that carries a single deliveryNo string. Lombok generates its accessors, and its
 * equality also covers the fields inherited from RequestDto, so two requests with the same
 * deliveryNo can still compare unequal.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DeliveryRouteReqDto", description = "DeliveryRouteReqDto")
public class DeliveryRouteReqDto extends RequestDto {
    @ApiModelProperty(name = "deliveryNo", value = "deliveryNo")
    private String deliveryNo;
}
