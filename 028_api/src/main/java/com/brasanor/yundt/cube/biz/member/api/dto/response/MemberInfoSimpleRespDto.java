package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberInfoSimpleRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberInfoSimpleRespDto", description = "MemberInfoSimpleRespDto")
public class MemberInfoSimpleRespDto extends BaseRespDto {
}
