/*
 * Serves activity item queries through the extension service and adds a POST /deleteTag endpoint
 * that removes item activity tags. Queries go to one service, and deletion works id by id against
 * the base tag service.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ActivityItemExtQueryReqDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.response.ActivityItemExtRespDto;
import com.brasanor.yundt.cube.center.promotion.api.query.IActivityItemBizExtQueryApi;
import com.brasanor.yundt.cube.center.promotion.biz.service.IActivityItemBizExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Service
public class ActivityItemBizExtQueryApiImpl implements IActivityItemBizExtQueryApi {

    @Autowired
    private IActivityItemBizExtService activityItemBizExtService;
    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Override
    public RestResponse<List<ActivityItemExtRespDto>> queryAll(ActivityItemExtQueryReqDto activityItemQueryReqDto) {
        return new RestResponse<>(activityItemBizExtService.queryActivityItem(activityItemQueryReqDto));
    }

    @PostMapping(value = "/deleteTag")
    @ApiOperation(value = "条件查询活动商品列表", notes = "条件查询活动商品列表")
    public RestResponse<Void> deleteTag(@RequestBody List<Long> ids) {
        // Each id is deleted in two calls, first the tag and then its single item record, in list
        // order. An empty list makes no calls and still returns VOID, while a null body makes the
        // loop throw a NullPointerException.
        for (Long id : ids) {
            itemActivityTagService.deleteItemActivityTag(id);
            itemActivityTagService.deleteSingleItem(id);
        }
        return RestResponse.VOID;
    }
}
