package com.brasanor.yundt.cube.biz.account.api.dto.response;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberCardAccountRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberCardAccountRespDto", description = "MemberCardAccountRespDto")
public class MemberCardAccountRespDto extends BaseRespDto {
}
