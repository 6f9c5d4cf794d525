package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberInfoBestoreCreateReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberInfoBestoreCreateReqDto", description = "MemberInfoBestoreCreateReqDto")
public class MemberInfoBestoreCreateReqDto extends RequestDto {
}
