package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * TradeInfoReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "TradeInfoReqDto", description = "TradeInfoReqDto")
public class TradeInfoReqDto extends RequestDto {
}
