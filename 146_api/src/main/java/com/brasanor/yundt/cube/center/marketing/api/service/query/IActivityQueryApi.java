/*
 * Declares an OpenFeign client for marketing activities, mapping each method to a GET under
 * /v2/activity on the marketing service. The service is addressed by the name property unless the
 * url property, empty by default, is set. It offers lookups by activity id, by checkpoint, by
 * filter with or without paging, by member, by item, and of audit data. Each call is a standalone
 * request whose body is wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.marketing.api.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 活动查询服务
 */
@Api(tags = "营销中心：活动管理查询服务")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/activity", url = "${yundt.cube.center.marketing.api:}")
public interface IActivityQueryApi {

    @ApiOperation(value = "查询活动基本信息", notes = "查询活动基本信息")
    @GetMapping(value = "/{acId}")
    RestResponse<ActivityRespDto> queryActivityDetail(@Min(value=1, message = "请传入合法活动ID") @PathVariable("acId") long acId);

    /**
     * Follows the same id rule as the basic lookup, but the /fat/ segment asks for the detail that
     * includes the activity's configuration parameters.
     */
    @ApiOperation(value = "查询活动详情", notes = "查询活动详情包含活动配置参数")
    @GetMapping(value = "/fat/{acId}")
    RestResponse<ActivityRespDto> queryActivityFatDetail(@Min(value=1, message = "请传入合法活动ID") @PathVariable("acId") long acId);

    @ApiOperation(value = "查询在运营中的活动", notes = "通过检查点查询正在运营中的活动")
    @GetMapping(value = "/cp/{checkPoint}")
    RestResponse<List<Long>> queryActuatingByCp(@NotBlank(message = "请传入checkPoint值") @PathVariable("checkPoint") String checkPoint);

    @ApiOperation(value = "查询活动列表", notes = "根据查询条件查询活动列表")
    @GetMapping(value = "/list")
    RestResponse<List<ActivityRespDto>> queryActivityList(@SpringQueryMap ActivityDto  query);

    /**
     * Adds pageNum and pageSize, declared with defaults 1 and 10 when absent, to the same
     * ActivityDto filter. For example, pageNum 3 with pageSize 10 asks for the third block of ten.
     */
    @ApiOperation(value = "查询活动分页列表", notes = "根据查询条件查询活动列表")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<ActivityRespDto>> queryActivityPage(@SpringQueryMap ActivityDto  query, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * userId is sent as a String path segment. The declared payload type is Void, so callers read
     * only the RestResponse envelope.
     */
    @ApiOperation(value = "查询会员可参与的活动列表", notes = "查询会员可参与的活动列表")
    @GetMapping(value = "list/by/user/{userId}")
    RestResponse<Void> queryMemberActivityList(@PathVariable("userId") String userId);

    /**
     * Mirrors the member lookup, with itemId as the String path segment and the same Void payload.
     */
    @ApiOperation(value = "查询商品参与的活动列表", notes = "查询商品参与的活动列表")
    @GetMapping(value = "list/by/item/{itemId}")
    RestResponse<Void> queryItemActivityList(@PathVariable("itemId") String itemId);

    /**
     * activityId sits before the /audit segment, so 9 gives GET /v2/activity/9/audit. The reply is
     * a list of ActivityRespDto records.
     */
    @ApiOperation(value = "查询活动审核信息", notes = "查询活动审核信息")
    @GetMapping(value = "/{activityId}/audit")
    RestResponse<List<ActivityRespDto>> queryAuditData(@PathVariable("activityId") long activityId);
}
