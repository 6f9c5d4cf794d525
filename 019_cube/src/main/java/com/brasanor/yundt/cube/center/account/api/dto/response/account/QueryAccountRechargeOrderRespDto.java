package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * QueryAccountRechargeOrderRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "QueryAccountRechargeOrderRespDto", description = "QueryAccountRechargeOrderRespDto")
public class QueryAccountRechargeOrderRespDto extends BaseRespDto {
}
