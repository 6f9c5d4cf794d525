/*
 * Shipping company response with a code and a name on top of the common BaseRespDto fields, all of
 * which Lombok equality includes.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ShippingCompanyRespDto", description = "ShippingCompanyRespDto")
public class ShippingCompanyRespDto extends BaseRespDto {
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;
}
