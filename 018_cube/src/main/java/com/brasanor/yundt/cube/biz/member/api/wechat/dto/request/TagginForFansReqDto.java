package com.brasanor.yundt.cube.biz.member.api.wechat.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * TagginForFansReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "TagginForFansReqDto", description = "TagginForFansReqDto")
public class TagginForFansReqDto extends RequestDto {
}
