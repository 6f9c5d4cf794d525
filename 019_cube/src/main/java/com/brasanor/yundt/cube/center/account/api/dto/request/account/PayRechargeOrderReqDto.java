package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * PayRechargeOrderReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "PayRechargeOrderReqDto", description = "PayRechargeOrderReqDto")
public class PayRechargeOrderReqDto extends BaseReqDto {
}
