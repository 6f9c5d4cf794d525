/*
 * Exposes marketing activity operations over HTTP under /v1/marketing/activity, each handler
 * passing its path, query or body input straight to the injected IActivityService. Most handlers
 * wrap the service value, or nothing, in a new RestResponse, while the pause and enable handlers
 * return the service's own RestResponse unchanged. Only pageByTemplate checks its input itself,
 * rejecting a request without a template id before any service call. No per-request state is kept;
 * the injected service reference is the only field.
 */
package com.brasanor.yundt.module.marketing.rest;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.marketing.api.IActivityService;
import com.brasanor.yundt.module.marketing.api.dto.request.ActivityAuthItemReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.PageEditActivityReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ActivityListQueryRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CustomerNotAuthItemResp;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "营销组件：活动服务")
@Validated
@RestController
@RequestMapping(value = "/v1/marketing/activity")
public class ActivityRest {

    @Resource
    private IActivityService activityService;

    @ApiOperation(value = "删除活动", notes = "未开始活动可删除")
    @DeleteMapping(value = "/{id}")
    RestResponse<Void> delete(@PathVariable("id") Long id) {
        // Any deletion rules are applied by the service, not here; an exception it throws leaves
        // the handler before the empty response below is built.
        activityService.delete(id);
        return new RestResponse<>();
    }

    @ApiOperation(value = "结束活动", notes = "手动结束活动，操作不可逆")
    @PutMapping(value = "/{id}/closure")
    RestResponse<Void> closure(@PathVariable("id") Long id) {
        // The /closure route maps to the service's finish call, and the handler adds no check of
        // its own.
        activityService.finish(id);
        return new RestResponse<>();
    }

    @ApiOperation(value = "分页查询活动列表")
    @GetMapping(value = "/list")
    RestResponse<PageInfo<ActivityListQueryRespDto>> queryByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are bound from query parameters without defaults, so if a caller
        // omits them the service receives null, unlike pageByTemplate, which falls back to 1 and
        // 100.
        return new RestResponse(activityService.queryActivityByPage(activityQueryReqDto,pageNum,pageSize));
    }

    @GetMapping(value = "/pageByTemplate")
    @ApiOperation(value = "根据模板id分页查询活动列表", notes = "根据模板id分页查询活动列表")
    RestResponse<PageInfo<ActivityRespDto>> pageByTemplate(@ModelAttribute ActivityDto queryDto,
                                                                  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(value = "pageSize", required = false, defaultValue = "100") Integer pageSize) {
        // The template id is the one required filter, and checking it here keeps an unscoped query
        // from reaching the service; for example, GET /pageByTemplate?pageNum=2 with no
        // activityTemplateId throws BizException and never runs the query.
        if (null == queryDto.getActivityTemplateId()) {
            throw new BizException("活动模板id不能为空！");
        }
        PageInfo<ActivityRespDto> pageInfo = activityService.queryActivityPage(queryDto, pageNum, pageSize);
        return new RestResponse<>(pageInfo);
    }

    @ApiOperation(value = "审核活动", notes = "审核活动")
    @PostMapping(value = "/{id}/audit")
    RestResponse<Void> audit(@PathVariable("id") Long id,@RequestBody ActivityAuditReqDto activityAuditReqDto) {
        activityService.audit(id, activityAuditReqDto);
        return new RestResponse();
    }

    @ApiOperation(value = "装修页面组件自动获取活动")
    @GetMapping(value = "/pageEdit")
    RestResponse<ActivityListRespDto> queryActivity(@ModelAttribute PageEditActivityReqDto pageEditActivityReqDto) {
        // The criteria object is built from query parameters by @ModelAttribute, and the service
        // result is wrapped as it is.
        return new RestResponse(activityService.queryActivity(pageEditActivityReqDto));
    }

    @GetMapping(value="/stock-type")
    @ApiOperation(value = "获取活动库存策略", notes = "获取活动库存策略（1预占商品库存 2独立活动库存 3共享商品库存）")
    RestResponse<Integer> queryActivityStockType() {
        // Takes no input; the integer code is whatever the service reports, passed through
        // unchanged.
        return new RestResponse<>(activityService.queryActivityStockType());
    }

    @PostMapping(value="/checkCustomerAuthItemStatus")
    @ApiOperation(value = "检查客户授权商品状态", notes = "检查客户授权商品状态")
    RestResponse<List<CustomerNotAuthItemResp>> checkCustomerAuthItemStatus(@RequestBody ActivityAuthItemReqDto activityAuthItemReqDto) {
        return new RestResponse<>(activityService.checkCustomerAuthItemStatus(activityAuthItemReqDto));
    }

    @PutMapping(value = "/ext/pause/{id}", produces = "application/json")
    @ApiOperation(value = "根据活动id暂停活动", notes = "暂停活动")
    RestResponse<String> pauseExtById(@PathVariable("id") Long id) {
        // Returns the service's RestResponse directly, so its status and message are set by the
        // service rather than by this controller.
        return activityService.pauseExtById(id);
    }

    @PutMapping(value = "/enable/{id}", produces = "application/json")
    @ApiOperation(value = "根据活动id启动活动", notes = "启动活动")
    RestResponse<String> enableById(@PathVariable("id") Long id) {
        // Same pass-through as pauseExtById: the service builds the whole response.
        return activityService.enableById(id);
    }


}
