/*
 * Declares a Feign client that reads policy configuration under /v2/policy on the promotion
 * service. Callers can fetch the policies for a checkpoint code, with or without an activity id.
 * They can also fetch the condition and action instances of an activity, or query policy templates
 * by id, by filter as a list, or by filter as a page. Several routes overlap in shape. On the
 * serving side, Spring MVC prefers literal segments over variables, so /v2/policy/check-point/PAY
 * matches the checkpoint route rather than binding activityId to check-point. Likewise, /list and
 * /page win over /{id}.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PolicyRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 策略配置信息查询服务
 **/
@Api(tags = "促销中心:策略配置信息API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-cube-center-promotion-api-activity-base-service-query-IPolicyConfigQueryApi", path = "/v2/policy", url = "${yundt.cube.center.promotion.api:}")
public interface IPolicyConfigQueryApi {

    /**
     * 根据检查点编号获取规则配置
     *
     * @param checkpointCode 检查点
     * @return 集合数据
     */
    @GetMapping("/check-point/{checkpointCode}")
    @ApiOperation(value = "根据检查点编号获取规则配置", notes = "根据检查点编号获取规则配置")
    RestResponse<List<PolicyRespDto>> queryPoliciesByCheckpoint(
            @PathVariable(name = "checkpointCode") String checkpointCode);

    /**
     * 获取规则配置
     *
     * @param activityId     活动ID
     * @param checkpointCode 检查点
     * @return 集合数据
     */
    @GetMapping(value = "{activityId}/{checkpointCode}")
    @ApiOperation(value = "获取规则配置", notes = "通过活动ID和检查点")
    @ApiImplicitParams({
            // Both segments are required path variables. The mapping has no leading slash, but it
            // is still appended after the /v2/policy prefix. So activity 12 with code ORDER
            // becomes /v2/policy/12/ORDER. A non-numeric first segment cannot bind to the Long
            // activityId.
            @ApiImplicitParam(name = "activityId", value = "活动ID", paramType = "path", dataType = "Long", required = true),
            @ApiImplicitParam(name = "checkpointCode", value = "检查点编码", paramType = "path", dataType = "String", required = true)
    })
    RestResponse<List<PolicyRespDto>> queryPoliciesByActIdAndCheckpoint(
            @PathVariable(name = "activityId") Long activityId,
            @PathVariable(name = "checkpointCode") String checkpointCode);

    /**
     * 获取条件实例
     *
     * @param activityId 活动ID
     * @return 集合
     */
    @GetMapping("/activity/condition/{activityId}")
    @ApiOperation(value = "获取条件实例", notes = "通过活动ID")
    RestResponse<List<ConditionRespDto>> queryConditionsByActivityId(
            @PathVariable(name = "activityId") Long activityId);

    /**
     * 获取动作实例
     *
     * @param activityId 活动ID
     * @return 集合
     */
    @GetMapping("/activity/action/{activityId}")
    @ApiOperation(value = "获取动作实例", notes = "通过活动ID")
    @ApiImplicitParams({
            // The activity id is a required path segment. Conditions and actions share the
            // /activity prefix and are split by the literal condition or action segment, so
            // /activity/action/5 reaches this method. That three-segment shape cannot collide with
            // the two-segment policy routes.
            @ApiImplicitParam(name = "activityId", value = "活动ID", paramType = "path", dataType = "Long", required = true),
    })
    RestResponse<List<ActionRespDto>> queryActionsByActivityId(
            @PathVariable(name = "activityId") Long activityId);

    /**
     * 根据策略模版ID查询策略模版信息
     *
     * @param id 查询条件
     * @return 策略模版详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据策略模版ID查询策略模版信息", notes = "根据策略模版ID查询策略模版信息")
    RestResponse<PolicyRespDto> queryPolicyDetail(
            @NotNull(message = "ID不允许为空") @PathVariable(value = "id") Long id);

    /**
     * 根据查询条件查询策略模版集合
     *
     * @param queryReqDto 查询条件
     * @return 策略模版列表
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "根据查询条件查询策略模版集合", notes = "根据查询条件查询策略模版集合")
    RestResponse<List<PolicyRespDto>> queryPolicyList(
            @Valid @SpringQueryMap PolicyQueryReqDto queryReqDto);

    /**
     * 根据查询条件查询策略模版集合-分页
     *
     * @param queryReqDto 查询条件
     * @param pageNum     当前页
     * @param pageSize    页面大小
     * @return 集合信息
     */
    @GetMapping(value = "/page")
    @ApiImplicitParams({
            // Unlike the other paged clients, pageNum and pageSize here are primitive ints.
            // Because an int can never be null, the Feign client always sends both values. The
            // defaults of 1 and 10 only come into play when some other caller leaves the
            // parameters out. These Swagger entries document the parameters, and the criteria
            // object is validated with @Valid.
            @ApiImplicitParam(name = "pageNum", value = "当前页", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query")})
    @ApiOperation(value = "根据查询条件查询策略模版集合-分页", notes = "根据查询条件查询策略模板集合-分页")
    RestResponse<PageInfo<PolicyRespDto>> queryPolicyPage(
            @Valid @SpringQueryMap PolicyQueryReqDto queryReqDto,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") int pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") int pageSize);

}
