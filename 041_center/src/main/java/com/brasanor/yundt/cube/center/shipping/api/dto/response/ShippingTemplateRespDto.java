/*
 * Shipping template response with identity fields and a compute mode, plus four BigDecimal pricing
 * figures: a base cost with its base spec, and an incremental cost with its incremental spec.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ShippingTemplateRespDto", description = "ShippingTemplateRespDto")
public class ShippingTemplateRespDto extends BaseRespDto {
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    /**
     * A plain string; the modes named in FreightComputeModeEnum are piece, volume, weight and
     * order.
     */
    @ApiModelProperty(name = "computeMode", value = "computeMode")
    private String computeMode;

    @ApiModelProperty(name = "baseCost", value = "baseCost")
    private BigDecimal baseCost;

    @ApiModelProperty(name = "baseSpec", value = "baseSpec")
    private BigDecimal baseSpec;

    @ApiModelProperty(name = "incrCost", value = "incrCost")
    private BigDecimal incrCost;

    @ApiModelProperty(name = "incrSpec", value = "incrSpec")
    private BigDecimal incrSpec;
}
