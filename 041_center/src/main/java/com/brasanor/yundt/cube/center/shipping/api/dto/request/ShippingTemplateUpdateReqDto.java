/*
 * Request to update a shipping template: its code, name, type, compute mode and group id, plus one
 * nested rule update request. Lombok equality compares the nested rule through its own equals and
 * includes the RequestDto fields.
 */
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
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    /**
     * A plain string; FreightComputeModeEnum names piece, volume, weight and order, but nothing
     * here checks the value.
     */
    @ApiModelProperty(name = "computeMode", value = "computeMode")
    private String computeMode;

    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "shippingRuleUpdateReqDto", value = "shippingRuleUpdateReqDto")
    private ShippingRuleUpdateReqDto shippingRuleUpdateReqDto;
}
