/*
 * Holds the integral settings tied to one shelfId: a Long cashIntegral, the cashLimit and cashType
 * codes, a BigDecimal cashAmount and a free-text ruleRemark. ItemShelfRespDto nests one of these.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ShelfIntegralRespDto", description = "ShelfIntegralRespDto")
public class ShelfIntegralRespDto extends BaseRespDto {

    @ApiModelProperty(name = "cashIntegral", value = "cashIntegral")
    private Long cashIntegral;

    @ApiModelProperty(name = "cashLimit", value = "cashLimit")
    private Integer cashLimit;

    /**
     * Nothing in this class derives cashAmount from cashIntegral or checks the two against each
     * other.
     */
    @ApiModelProperty(name = "cashAmount", value = "cashAmount")
    private BigDecimal cashAmount;

    @ApiModelProperty(name = "cashType", value = "cashType")
    private Integer cashType;

    @ApiModelProperty(name = "ruleRemark", value = "ruleRemark")
    private String ruleRemark;

    @ApiModelProperty(name = "shelfId", value = "shelfId")
    private Long shelfId;
}
