/*
 * Declares a Feign client for reading marketing policy configuration under /v2/policy. Policies
 * can be fetched by checkpoint code alone, by activity id plus checkpoint code, by id, or by a
 * PolicyQueryReqDto filter as a full list or a page. An activity's conditions and actions each
 * have their own route. The filter DTO is marked @Valid, which asks for bean validation of its
 * fields, and its fields become query parameters. Paging defaults to page 1 with 10 rows when a
 * request omits pageNum or pageSize, though a Feign caller always sends them because they are
 * primitive ints.
 */
package com.brasanor.yundt.cube.center.marketing.api.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PolicyRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 策略信息
 * </p>
 */
@Api(tags = "营销中心：策略配置信息API")
@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v2/policy",url = "${yundt.cube.center.marketing.api:}")
public interface IPolicyConfigQueryApi {

    /**
     * 获取策略实例
     *
     * @param checkpointCode 检查点
     * @return 策略列表
     */
    @ApiOperation(value = "获取规则配置", notes = "通过检查点")
    @GetMapping(value = "/check-point/{checkpointCode}")
    RestResponse<List<PolicyRespDto>> queryPoliciesByCheckpoint(@PathVariable(name = "checkpointCode") String checkpointCode);


    /**
     * This two-variable route {activityId}/{checkpointCode} sits directly under /v2/policy and
     * returns one activity's policies at one checkpoint. A path such as /v2/policy/check-point/C1
     * also fits this pattern, but Spring MVC prefers the pattern with fewer variables, so it
     * resolves to queryPoliciesByCheckpoint. activityId must parse as a Long, so a segment like
     * check-point could not bind here anyway. The three-segment /activity/condition and
     * /activity/action routes do not overlap with it.
     */
    @ApiOperation(value = "获取规则配置", notes = "通过活动ID和检查点")
    @GetMapping(value = "{activityId}/{checkpointCode}")
    RestResponse<List<PolicyRespDto>> queryPoliciesByActIdAndCheckpoint(@PathVariable(name = "activityId") Long activityId,
                                                                        @PathVariable(name = "checkpointCode") String checkpointCode);


    /**
     * 获取条件实例
     *
     * @param activityId 活动ID
     * @return 条件实例
     */
    @ApiOperation(value = "获取条件实例", notes = "通过活动ID")
    @GetMapping(value = "/activity/condition/{activityId}")
    RestResponse<List<ConditionRespDto>> queryConditionsByActivityId(@PathVariable(name = "activityId") Long activityId);

    /**
     * 获取动作实例
     *
     * @param activityId 活动ID
     * @return 动作实例
     */
    @ApiOperation(value = "获取动作实例", notes = "通过活动ID")
    @GetMapping(value = "/activity/action/{activityId}")
    RestResponse<List<ActionRespDto>> queryActionsByActivityId(@PathVariable(name = "activityId") Long activityId);

    /**
     * 根据策略模版ID查询策略模版信息
     *
     * @param id  策略模版ID
     * @return PolicyRespDto
     */
    @ApiOperation(value = "根据策略模版ID查询策略模版信息", notes = "根据策略模版ID查询策略模版信息")
    @GetMapping(value = "/{id}")
    RestResponse<PolicyRespDto> queryPolicyDetail(@PathVariable("id") @NotNull(message = "ID不允许为空") Long id);

    /**
     * 根据查询条件查询策略模版集合
     *
     * @param reqDto 查询条件
     * @return PolicyRespDto
     */
    @ApiOperation(value = "根据查询条件查询策略模版集合", notes = "根据查询条件查询策略模版集合")
    @GetMapping(value = "/list")
    RestResponse<List<PolicyRespDto>> queryPolicyList(@Valid @SpringQueryMap PolicyQueryReqDto reqDto);

    /**
     * 根据查询条件查询策略模版集合-分页
     * @param pageNum 页码
     * @param pageSize 页面大小
     * @return PolicyRespDto
     */
    @ApiOperation(value = "根据查询条件查询策略模版集合-分页", notes = "根据查询条件查询策略模板集合-分页")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<PolicyRespDto>> queryPolicyPage(@Valid @SpringQueryMap PolicyQueryReqDto reqDto,
                                                    @RequestParam(value = "pageNum", required = false, defaultValue = "1") int pageNum,
                                                    @RequestParam(value = "pageSize", required = false, defaultValue = "10") int pageSize);

}
