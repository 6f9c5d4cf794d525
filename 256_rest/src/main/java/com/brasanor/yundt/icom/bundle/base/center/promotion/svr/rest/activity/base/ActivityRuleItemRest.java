/*
 * Exposes create, modify, remove and lookup of activity rule item records under /v1/rule/item.
 * Writes go to activityRuleItemApi and reads go to activityRuleItemQueryApi. Each method forwards
 * its bound arguments unchanged and returns the delegate's response, and no validation annotations
 * are applied to the request bodies here.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRuleItemReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.IActivityRuleItemApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRuleItemQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 活动规则适用商品表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/rule/item")
public class ActivityRuleItemRest implements IActivityRuleItemApi,IActivityRuleItemQueryApi{

    @Resource
    private IActivityRuleItemApi activityRuleItemApi;

    @Resource
    private IActivityRuleItemQueryApi activityRuleItemQueryApi;

    @Override
    public RestResponse<Long> addActivityRuleItem(@RequestBody ActivityRuleItemReqDto addReqDto) {
        return activityRuleItemApi.addActivityRuleItem(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyActivityRuleItem(@RequestBody ActivityRuleItemReqDto modifyReqDto) {
        return activityRuleItemApi.modifyActivityRuleItem(modifyReqDto);
    }

    /**
     * ids is taken as one raw path string and passed on as is, together with the required
     * instanceId query parameter. This method does not split the string.
     */
    @Override
    public RestResponse<Void> removeActivityRuleItem(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId) {
        return activityRuleItemApi.removeActivityRuleItem(ids, instanceId);
    }

    @Override
    public RestResponse<ActivityRuleItemRespDto> queryById(@PathVariable("id") Long id) {
        return activityRuleItemQueryApi.queryById(id);
    }

    /**
     * filter is a required query string. pageNum and pageSize default to 1 and 10 when absent, so
     * a call with only filter is forwarded as (filter, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<ActivityRuleItemRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(name = "pageSize",required = false, defaultValue ="10")Integer pageSize) {
        return activityRuleItemQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    /**
     * Spring builds the list from repeated or comma-separated values, so ids=1,2 and ids=1&ids=2
     * both arrive as [1, 2].
     */
    @Override
    public RestResponse<List<ActivityRuleItemRespDto>> queryActivityRuleItemByActivityIds(@RequestParam("ids") List<Long> ids) {
        return activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(ids);
    }
}
