package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * AccountFlowQueryRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "AccountFlowQueryRespDto", description = "AccountFlowQueryRespDto")
public class AccountFlowQueryRespDto extends BaseRespDto {
}
