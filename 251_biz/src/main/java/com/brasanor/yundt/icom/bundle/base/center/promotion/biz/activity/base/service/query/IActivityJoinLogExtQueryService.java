/*
 * Declares lookups over activity join logs: a count, plus a full list and a paged list.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.query;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityJoinLogDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityJoinLogReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityJoinLogExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IActivityJoinLogExtQueryService {

    int countActivityJoinTime(ActivityJoinLogDto reqDto);

    /**
     * queryList and queryPage take the same request DTO; only queryPage wraps its rows in
     * PageInfo.
     */
    List<ActivityJoinLogExtRespDto> queryList(ActivityJoinLogReqDto reqDto);

    PageInfo<ActivityJoinLogExtRespDto> queryPage(ActivityJoinLogReqDto reqDto);
}
