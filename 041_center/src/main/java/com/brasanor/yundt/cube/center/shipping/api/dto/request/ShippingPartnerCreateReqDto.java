/*
 * Request to create a shipping partner from a code and a status string; Lombok builds the
 * accessors, and equality includes the RequestDto parent fields.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ShippingPartnerCreateReqDto", description = "ShippingPartnerCreateReqDto")
public class ShippingPartnerCreateReqDto extends RequestDto {
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "status", value = "status")
    private String status;
}
