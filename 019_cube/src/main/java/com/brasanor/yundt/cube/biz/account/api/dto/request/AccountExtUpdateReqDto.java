package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * AccountExtUpdateReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "AccountExtUpdateReqDto", description = "AccountExtUpdateReqDto")
public class AccountExtUpdateReqDto extends BaseReqDto {
}
