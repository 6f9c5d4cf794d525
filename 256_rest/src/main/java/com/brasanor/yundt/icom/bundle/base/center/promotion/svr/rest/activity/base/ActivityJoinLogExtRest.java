/*
 * Exposes activity join log list and page queries, plus the disable and sendDelayDisableMqMsg
 * commands, under /v1/activity/log/ext. Each call is forwarded to an injected bean and its
 * RestResponse is returned unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityJoinLogReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityJoinLogExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityJoinLogExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityJoinLogExtQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 活动参与记录 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/v1/activity/log/ext")
public class ActivityJoinLogExtRest implements IActivityJoinLogExtQueryApi, IActivityJoinLogExtApi {

    @Resource
    private IActivityJoinLogExtQueryApi activityJoinLogExtQueryApi;
    @Resource(name = "activityJoinLogExtQueryApi")
    private IActivityJoinLogExtApi joinLogExtApi;

    @Override
    public RestResponse<List<ActivityJoinLogExtRespDto>> queryList(@SpringQueryMap ActivityJoinLogReqDto reqDto) {
        return activityJoinLogExtQueryApi.queryList(reqDto);
    }

    @Override
    public RestResponse<PageInfo<ActivityJoinLogExtRespDto>> queryPage(@SpringQueryMap ActivityJoinLogReqDto reqDto) {
        return activityJoinLogExtQueryApi.queryPage(reqDto);
    }

    /**
     * The ids bind from repeated or comma-separated query values, for example ids=4,9, rather than
     * from a body.
     */
    @Override
    public RestResponse<String> disable(@RequestParam("ids") Collection<Long> ids) {
        return joinLogExtApi.disable(ids);
    }

    /**
     * payTradeCode is required, so a request without it is rejected before this method runs.
     */
    @Override
    public RestResponse<Void> sendDelayDisableMqMsg(@RequestParam("payTradeCode") String payTradeCode) {
        return joinLogExtApi.sendDelayDisableMqMsg(payTradeCode);
    }
}
