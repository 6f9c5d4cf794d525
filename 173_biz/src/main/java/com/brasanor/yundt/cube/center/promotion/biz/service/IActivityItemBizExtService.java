/*
 * Single-method contract that turns an activity-item query DTO into a list of activity-item
 * response DTOs.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityItemExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityItemExtRespDto;

import java.util.List;

public interface IActivityItemBizExtService {

    List<ActivityItemExtRespDto> queryActivityItem(ActivityItemExtQueryReqDto queryReqDto);
}
