/*
 * Declares a Feign client for member level validity settings in the member service, under
 * /v1/memberLevelConfig. It creates and edits a configuration, changes when level calculation runs
 * for a tenant, and asks the service to send marketing events according to an ExecuteTimeDto. The
 * create, edit and marketing calls send JSON bodies. The calculation-time change sends only query
 * parameters.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ExecuteTimeDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberLevelConfigCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberLevelConfigUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：会员等级有效期配置")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberLevelConfigApi",
        name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        path = "/v1/memberLevelConfig",
        url="${yundt.cube.center.member.api:}")
public interface IMemberLevelConfigApi {
    /**
     * 添加会员等级有效期配置
     * @param memberLevelConfigCreateReqDto 会员等级有效期配置Dto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增会员等级有效期配置", notes = "新增会员等级有效期配置")
    @ApiImplicitParam(name = "memberLevelConfigCreateReqDto", value = "会员等级有效期配置表Dto", dataType = "MemberLevelConfigCreateReqDto", paramType = "body", required = true)
    RestResponse<Long> addMemberLevelConfig(@Valid @RequestBody MemberLevelConfigCreateReqDto memberLevelConfigCreateReqDto);

    /**
     * 根据id修改会员等级有效期配置
     * @param id 等级配置id
     * @param memberLevelConfigUpdateReqDto 会员等级有效期配置Dto
     * @return
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "根据指定id修改等级有效期配置", notes = "根据指定id修改等级有效期配置")
    @ApiImplicitParams({
            // The path id picks the configuration. @NotNull on the id and @Valid on the body take
            // effect only where Bean Validation runs on a Spring MVC handler, not in the Feign
            // proxy.
            @ApiImplicitParam(name = "id", value = "配置id", dataType = "long", paramType = "path", required = true),
            @ApiImplicitParam(name = "memberLevelConfigUpdateReqDto", value = "会员等级有效期配置表Dto", dataType = "MemberLevelConfigUpdateReqDto", paramType = "body", required = true)})
    RestResponse<Void> modifyMemberLevelConfig(@NotNull(message = "id不能为空") @PathVariable("id") Long id,
            @Valid @RequestBody MemberLevelConfigUpdateReqDto memberLevelConfigUpdateReqDto);

    /**
     * 修改会员等级计算时间设置
     * @param calculateTime 时间点
     * @param tenantId 租户id
     * @return
     */
    @PutMapping("/calculateLevelTask")
    @ApiOperation(value = "修改计算时间设置", notes = "修改计算时间设置")
    @ApiImplicitParams({
            // Both values are required request parameters and the call carries no body. For
            // example, updateCalculateLevelTask(3, 1001L) sends PUT
            // /v1/memberLevelConfig/calculateLevelTask?calculateTime=3&tenantId=1001. This is the
            // only method in this client that passes the tenant id explicitly.
            @ApiImplicitParam(name = "calculateTime", value = "计算时间", dataType = "integer", paramType = "query", required = true),
            @ApiImplicitParam(name = "tenantId", value = "租户id", dataType = "long", paramType = "query", required = true)
    })
    RestResponse<Void> updateCalculateLevelTask(@RequestParam(value = "calculateTime") Integer calculateTime,
            @RequestParam(value = "tenantId") Long tenantId);

    /**
     * 根据营销配置发送营销事件
     * @param executeTimeDto
     * @return
     */
    @PostMapping("/sendMarketingEventByExecuteTime")
    @ApiOperation(value = "根据营销配置发送营销事件", notes = "根据营销配置发送营销事件")
    RestResponse<Void> sendMarketingEventByExecuteTime(@RequestBody ExecuteTimeDto executeTimeDto);

}
