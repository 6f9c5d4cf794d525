package com.brasanor.yundt.cube.biz.member.api.eventpool.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

/**
 * EventRuleDetailRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "EventRuleDetailRespDto", description = "EventRuleDetailRespDto")
public class EventRuleDetailRespDto extends BaseVo {
}
