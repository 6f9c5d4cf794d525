package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberRightsDefineReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberRightsDefineReqDto", description = "MemberRightsDefineReqDto")
public class MemberRightsDefineReqDto extends RequestDto {
}
