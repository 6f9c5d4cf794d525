/*
 * Queries activity rule items by id, by a paged filter, or by activity ids. Each call delegates to
 * IActivityRuleItemService and wraps the result in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRuleItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service.IActivityRuleItemService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityRuleItemQueryApiImpl")
public class ActivityRuleItemQueryApiImpl implements IActivityRuleItemQueryApi {

    @Resource
    private IActivityRuleItemService activityRuleItemService;

    @Override
    public RestResponse<ActivityRuleItemRespDto> queryById(Long id) {
        return new RestResponse<>(activityRuleItemService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ActivityRuleItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // filter is a String passed unchanged with the paging values, so its format is defined by
        // the service.
        return new RestResponse<>(activityRuleItemService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ActivityRuleItemRespDto>> queryActivityRuleItemByActivityIds(List<Long> ids) {
        // Takes activity ids, not rule item ids as queryById does, and returns the rule items for
        // those activities.
        return new RestResponse<>(activityRuleItemService.queryActivityRuleItemByActivityIds(ids));
    }

}
