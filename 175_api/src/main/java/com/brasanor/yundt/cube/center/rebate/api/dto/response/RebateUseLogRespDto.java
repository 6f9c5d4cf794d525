/*
 * Holds the base fields of one rebate use record: the rebate recharge number, the related order
 * number and the amount changed.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Lombok adds only getters and setters here, so rebateUseAmount is returned as stored, with no
 * null defaulting or rounding.
 */
@Getter
@Setter
@ApiModel(value = "RebateUseLogRespDto", description = "RebateUseLog响应对象")
public class RebateUseLogRespDto extends BaseRespDto {

    /**
     * 折扣充值单号
     */
    @ApiModelProperty(value = "折扣充值单号")
    private String rebateNo;
    /**
     * 订单号
     */
    @ApiModelProperty(value = "订单号")
    private String orderNo;
    /**
     * 返利使用金额(变动金额)
     */
    @ApiModelProperty(value = "返利使用金额(变动金额)")
    private BigDecimal rebateUseAmount;

}
