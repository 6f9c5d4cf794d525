package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import com.brasanor.yundt.cube.center.account.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * QueryAccPwdReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "QueryAccPwdReqDto", description = "QueryAccPwdReqDto")
public class QueryAccPwdReqDto extends BaseReqDto {
}
