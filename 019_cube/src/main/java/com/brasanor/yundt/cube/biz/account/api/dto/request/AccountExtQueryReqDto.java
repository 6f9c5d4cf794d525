package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * AccountExtQueryReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "AccountExtQueryReqDto", description = "AccountExtQueryReqDto")
public class AccountExtQueryReqDto extends BaseReqDto {
}
