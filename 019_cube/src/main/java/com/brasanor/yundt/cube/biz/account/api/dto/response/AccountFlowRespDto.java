package com.brasanor.yundt.cube.biz.account.api.dto.response;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * AccountFlowRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "AccountFlowRespDto", description = "AccountFlowRespDto")
public class AccountFlowRespDto extends BaseRespDto {
}
