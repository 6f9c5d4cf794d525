package com.brasanor.yundt.cube.biz.account.api.dto.response;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * AccountRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "AccountRespDto", description = "AccountRespDto")
public class AccountRespDto extends BaseRespDto {
}
