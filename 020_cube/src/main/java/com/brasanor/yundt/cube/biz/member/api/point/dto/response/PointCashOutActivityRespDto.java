/*
 * Response view object with no members of its own; all its fields and behaviour come from BaseVo.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;

@ApiModel(value = "PointCashOutActivityRespDto", description = "积分抵现活动RespDto")
public class PointCashOutActivityRespDto extends BaseVo {
}
