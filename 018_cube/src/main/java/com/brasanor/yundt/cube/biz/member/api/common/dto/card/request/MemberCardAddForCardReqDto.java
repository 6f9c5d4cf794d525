package com.brasanor.yundt.cube.biz.member.api.common.dto.card.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * MemberCardAddForCardReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "MemberCardAddForCardReqDto", description = "MemberCardAddForCardReqDto")
public class MemberCardAddForCardReqDto extends RequestDto {
}
