package com.brasanor.yundt.cube.biz.member.api.eventpool.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * EventDetailRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "EventDetailRespDto", description = "EventDetailRespDto")
public class EventDetailRespDto extends BaseVo {
}
