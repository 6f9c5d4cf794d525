/*
 * Declares the remote calls for looking up a commander. CommanderInfoQueryApiImpl implements it,
 * and as a Feign client it shares its service name with the commission settings client.
 */
package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderConfigInfoRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 团长信息查询服务接口
 */
@Api(tags = "会员中心：团长信息查询服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/commander/info", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-imkt-cube-bundle-commander-center-member-api-query-ICommanderInfoQueryApi")
public interface ICommanderInfoQueryApi {

    /**
     * memberId is sent as a query parameter; the answer holds the first matching row, or null data
     * when no row matches.
     */
    @GetMapping("/by-member")
    @ApiOperation(value = "根据会员id查询团长信息", notes = "根据会员id查询团长信息")
    RestResponse<CommanderInfoRespDto> queryByMemberId(@RequestParam("memberId") Long memberId);

    /**
     * Keyed by userId, not memberId; it returns null data only when the user has no commander row.
     */
    @GetMapping("/config")
    @ApiOperation(value = "根据用户id查询团长分销配置", notes = "根据用户id查询团长分销配置")
    RestResponse<CommanderConfigInfoRespDto> queryCommanderConfig(@RequestParam("userId") Long userId);
}
