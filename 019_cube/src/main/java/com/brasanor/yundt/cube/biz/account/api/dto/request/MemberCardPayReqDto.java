package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberCardPayReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberCardPayReqDto", description = "MemberCardPayReqDto")
public class MemberCardPayReqDto extends BaseReqDto {
}
