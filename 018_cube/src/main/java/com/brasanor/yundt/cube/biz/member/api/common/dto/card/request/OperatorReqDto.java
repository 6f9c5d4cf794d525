package com.brasanor.yundt.cube.biz.member.api.common.dto.card.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * OperatorReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "OperatorReqDto", description = "OperatorReqDto")
public class OperatorReqDto extends RequestDto {
}
