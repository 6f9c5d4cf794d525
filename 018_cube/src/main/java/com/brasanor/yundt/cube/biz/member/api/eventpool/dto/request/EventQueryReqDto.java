package com.brasanor.yundt.cube.biz.member.api.eventpool.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;

/**
 * EventQueryReqDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "EventQueryReqDto", description = "EventQueryReqDto")
public class EventQueryReqDto extends RequestDto {
}
