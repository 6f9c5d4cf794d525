/*
 * Serializable value object that joins fields matching ShippingTemplateEo (id, code, name, type,
 * group id, compute mode) with four decimal amounts: base cost, base spec, increment cost and
 * increment spec. Lombok @Data generates accessors, equals, hashCode and toString over all ten
 * fields.
 */
package com.brasanor.yundt.cube.center.shipping.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
@ApiModel(value = "TemplateAndRuleVo", description = "TemplateAndRuleVo")
public class TemplateAndRuleVo implements Serializable {
    @ApiModelProperty(name = "computeMode", value = "computeMode")
    private String computeMode;

    /**
     * All four amounts are BigDecimal, so they stay exact with no binary rounding. None has a
     * default, so each stays null until it is set.
     */
    @ApiModelProperty(name = "baseCost", value = "baseCost")
    private BigDecimal baseCost;

    @ApiModelProperty(name = "baseSpec", value = "baseSpec")
    private BigDecimal baseSpec;

    @ApiModelProperty(name = "incrCost", value = "incrCost")
    private BigDecimal incrCost;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "incrSpec", value = "incrSpec")
    private BigDecimal incrSpec;
}
