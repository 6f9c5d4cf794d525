package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberLevelDefineReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberLevelDefineReqDto", description = "MemberLevelDefineReqDto")
public class MemberLevelDefineReqDto extends RequestDto {
}
