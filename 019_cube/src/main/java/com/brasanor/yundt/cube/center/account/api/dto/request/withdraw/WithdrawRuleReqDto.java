package com.brasanor.yundt.cube.center.account.api.dto.request.withdraw;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * WithdrawRuleReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "WithdrawRuleReqDto", description = "WithdrawRuleReqDto")
public class WithdrawRuleReqDto extends BaseReqDto {
}
