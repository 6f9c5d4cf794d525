package com.brasanor.yundt.cube.center.account.api.dto.request.withdraw;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * WithdrawApplyReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "WithdrawApplyReqDto", description = "WithdrawApplyReqDto")
public class WithdrawApplyReqDto extends BaseReqDto {
}
