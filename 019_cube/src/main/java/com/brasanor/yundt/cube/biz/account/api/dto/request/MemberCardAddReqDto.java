package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberCardAddReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberCardAddReqDto", description = "MemberCardAddReqDto")
public class MemberCardAddReqDto extends BaseReqDto {
}
