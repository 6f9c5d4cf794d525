package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberWechatCardAddReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberWechatCardAddReqDto", description = "MemberWechatCardAddReqDto")
public class MemberWechatCardAddReqDto extends RequestDto {
}
