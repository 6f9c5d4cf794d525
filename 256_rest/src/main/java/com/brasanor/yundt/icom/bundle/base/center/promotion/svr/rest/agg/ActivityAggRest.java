/*
 * Serves marketing activity management under /v1/marketing/activity: deletion, closing, audit,
 * paged listing, paging by template and a single-activity lookup. Each method forwards its bound
 * arguments to the aggregate activity bean and returns its RestResponse untouched. This class adds
 * only request binding and default paging values.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IActivityAggApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.PageEditActivityReqDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/marketing/activity")
public class ActivityAggRest implements IActivityAggApi {

    /**
     * Injected by explicit bean name, since this controller is itself an IActivityAggApi bean and
     * a type-only match would see more than one candidate.
     */
    @Resource(name = "activityAggApiImpl")
    private IActivityAggApi activityAggApi;

    @Override
    public RestResponse<Void> delete(@PathVariable(value = "id") Long id) {
        return activityAggApi.delete(id);
    }

    @Override
    public RestResponse<Void> closure(@PathVariable(value = "id") Long id) {
        return activityAggApi.closure(id);
    }

    /**
     * The three parameters carry no binding annotations here, so this class supplies no page
     * defaults for this listing.
     */
    @Override
    public RestResponse<PageInfo<ActivityListRespDto>> queryByPage(ActivityQueryReqDto activityQueryReqDto,Integer pageNum, Integer pageSize) {
        return activityAggApi.queryByPage(activityQueryReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ActivityRespDto>> pageByTemplate(@ModelAttribute ActivityDto queryDto,
        @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(value = "pageSize", required = false, defaultValue = "100") Integer pageSize) {
        return activityAggApi.pageByTemplate(queryDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> audit(@PathVariable(value = "id") Long activityId, @RequestBody ActivityAuditReqDto activityAuditReqDto) {
        // The activity id comes from the path and the audit decision from the JSON body; both go
        // to the delegate in that order.
        return activityAggApi.audit(activityId,activityAuditReqDto);
    }

    @Override
    public RestResponse<ActivityListRespDto> queryActivity(@ModelAttribute PageEditActivityReqDto pageEditActivityReqDto) {
        return activityAggApi.queryActivity(pageEditActivityReqDto);
    }
}
