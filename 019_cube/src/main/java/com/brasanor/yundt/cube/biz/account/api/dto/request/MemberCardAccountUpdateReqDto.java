/*
 * Request body for a card amount change. Lombok's @Data generates the accessors, and callSuper =
 * false makes equals and hashCode compare only these three fields, ignoring the inherited ones.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 会员卡账户金额变更：会员、业务单号（交易id）、赠送金额
 */
@ApiModel(value = "MemberCardAccountUpdateReqDto", description = "MemberCardAccountUpdateReqDto")
@Data
@EqualsAndHashCode(callSuper = false)
public class MemberCardAccountUpdateReqDto extends BaseReqDto {

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "tradeId", value = "交易id（业务单号）")
    private String tradeId;

    /**
     * MemberCardApiImpl.updateAmount passes this amount unchanged as tranAmt.
     */
    @ApiModelProperty(name = "giveAmount", value = "赠送金额")
    private BigDecimal giveAmount;
}
