/*
 * Serves the generic activity API by handing each call to the injected aggregation service and
 * wrapping the outcome in a RestResponse. Paging queries pass pageNum and pageSize through
 * unchanged and return the service's PageInfo, while delete, closure and audit return a
 * RestResponse built without a payload. Only pageByTemplate checks its input before delegating.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.apiimpl;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.PageEditActivityReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg.IActivityAggService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityAggApiImpl")
public class ActivityAggApiImpl implements IActivityAggApi {

    /**
     * Every method in this class delegates to this one service.
     */
    @Resource
    private IActivityAggService activityService;

    @Override
    public RestResponse<Void> delete(Long id) {
        activityService.delete(id);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> closure(Long id) {
        activityService.finish(id);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<PageInfo<ActivityListRespDto>> queryByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(this.activityService.queryByPage(activityQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ActivityRespDto>> pageByTemplate(ActivityDto queryDto, Integer pageNum, Integer pageSize) {
        // The template id is required: a missing one raises BizException before any query runs,
        // and a null queryDto fails even earlier with NullPointerException.
        if (null == queryDto.getActivityTemplateId()) {
            throw new BizException("活动模板id不能为空！");
        }
        PageInfo<ActivityRespDto> pageInfo = this.activityService.queryActivityPage(queryDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @Override
    public RestResponse<Void> audit(Long id, ActivityAuditReqDto activityAuditReqDto) {
        activityService.audit(id, activityAuditReqDto);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<ActivityListRespDto> queryActivity(PageEditActivityReqDto pageEditActivityReqDto) {

        // The request object passes straight through, and the single result comes back as an
        // ActivityListRespDto, the same type queryByPage returns for each row.
        return new RestResponse<>(activityService.queryActivity(pageEditActivityReqDto));
    }


}
