/*
 * Declares a Feign HTTP client for the promotion center's activity endpoints, so callers run
 * remote activity operations as ordinary Java method calls. Each method maps to one request under
 * /v1/marketing/activity and returns the remote result wrapped in RestResponse. Id-based
 * operations put the activity id in the path, and queries bind their DTO fields as query
 * parameters through ModelAttribute.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.PageEditActivityReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The target service name comes from yundt.cube.center.promotion.api.name, defaulting to
 * yundt-cube-center-promotion. The url property defaults to empty, and in that case Feign resolves
 * the target by service name rather than by a fixed address. contextId gives this client its own
 * configuration context.
 */
@Api(tags = "商城应用：活动服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-agg-IActivityAggApi", path = "/v1/marketing/activity", url = "${yundt.cube.center.promotion.api:}")
public interface IActivityAggApi {

    /**
     * The notes say that only activities that have not started can be deleted. Nothing in this
     * interface checks that.
     */
    @ApiOperation(value = "删除活动", notes = "未开始活动可删除")
    @DeleteMapping(value = "/{id}")
    RestResponse<Void> delete(@PathVariable("id") Long id);

    /**
     * The notes say that closing is manual and cannot be undone. It is sent as a PUT to the
     * closure sub-resource of the given id.
     */
    @ApiOperation(value = "结束活动", notes = "手动结束活动，操作不可逆")
    @PutMapping(value = "/{id}/closure")
    RestResponse<Void> closure(@PathVariable("id") Long id);

    /**
     * Both paging parameters are optional. Unlike pageByTemplate, no default values are declared
     * for them here.
     */
    @ApiOperation(value = "分页查询活动列表")
    @GetMapping(value = "/list")
    RestResponse<PageInfo<ActivityListRespDto>> queryByPage(@ModelAttribute ActivityQueryReqDto query, @RequestParam(value = "pageNum", required = false) Integer pageNum, @RequestParam(value = "pageSize", required = false) Integer pageSize);


    /**
     * Declares defaults of page 1 and 100 rows per page for the paging parameters.
     */
    @GetMapping(value = "/pageByTemplate")
    @ApiOperation(value = "根据模板id分页查询活动列表", notes = "根据模板id分页查询活动列表")
    RestResponse<PageInfo<ActivityRespDto>> pageByTemplate(@ModelAttribute ActivityDto activityDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "100") Integer pageSize);


    /**
     * The activity id travels in the path and the audit decision travels as a JSON request body.
     */
    @ApiOperation(value = "审核活动", notes = "审核活动")
    @PostMapping(value = "/{id}/audit")
    RestResponse<Void> audit(@PathVariable("id") Long id, @RequestBody ActivityAuditReqDto reqDto);

    /**
     * Used by page decoration components to fetch an activity automatically. It returns a single
     * ActivityListRespDto rather than a page.
     */
    @ApiOperation(value = "装修页面组件自动获取活动")
    @GetMapping(value = "/pageEdit")
    RestResponse<ActivityListRespDto> queryActivity(@ModelAttribute PageEditActivityReqDto reqDto);
}
