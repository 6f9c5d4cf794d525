package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ShippingPartnerCreateReqDto", description = "ShippingPartnerCreateReqDto")
public class ShippingPartnerCreateReqDto extends RequestDto {
}
