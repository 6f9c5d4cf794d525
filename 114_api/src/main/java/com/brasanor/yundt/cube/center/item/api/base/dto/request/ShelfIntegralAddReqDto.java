/*
 * Request for adding a rule tied to a shelf, carrying shelfId, skuId and shopId with a cash
 * amount, cash type, cash limit, cash integral and a rule remark. It has the same eight fields as
 * ShelfIntegralModifyReqDto.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ShelfIntegralAddReqDto", description = "ShelfIntegralAddReqDto")
public class ShelfIntegralAddReqDto extends BaseReqDto {

    @ApiModelProperty(name = "shelfId", value = "shelfId")
    private Long shelfId;

    /**
     * cashAmount is a BigDecimal, so decimal amounts stay exact: 0.1 plus 0.2 gives exactly 0.3,
     * which double arithmetic does not.
     */
    @ApiModelProperty(name = "cashAmount", value = "cashAmount")
    private BigDecimal cashAmount;

    @ApiModelProperty(name = "cashType", value = "cashType")
    private Integer cashType;

    @ApiModelProperty(name = "cashLimit", value = "cashLimit")
    private Integer cashLimit;

    /**
     * cashIntegral is a Long while cashLimit is an Integer, so their ranges differ; an Integer
     * tops out at 2147483647.
     */
    @ApiModelProperty(name = "cashIntegral", value = "cashIntegral")
    private Long cashIntegral;

    @ApiModelProperty(name = "ruleRemark", value = "ruleRemark")
    private String ruleRemark;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;
}
