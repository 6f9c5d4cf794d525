package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ShippingTemplateUpdateReqDto", description = "ShippingTemplateUpdateReqDto")
public class ShippingTemplateUpdateReqDto extends RequestDto {
    @ApiModelProperty(name = "shippingRuleUpdateReqDto", value = "shippingRuleUpdateReqDto")
    private String shippingRuleUpdateReqDto;
}
