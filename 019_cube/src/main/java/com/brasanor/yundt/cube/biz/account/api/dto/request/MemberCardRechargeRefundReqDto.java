package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberCardRechargeRefundReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberCardRechargeRefundReqDto", description = "MemberCardRechargeRefundReqDto")
public class MemberCardRechargeRefundReqDto extends BaseReqDto {
}
