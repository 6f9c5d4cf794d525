/*
 * Declares a Feign client that reads the configuration of member personal information items,
 * either by id or as a list filtered by status, against a service named by its own property keys.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberPersonalInfoConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 个性信息项配置服务接口
 **/

@Api(tags = { "会员中心：会员个性信息项配置查询" })
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/member/personalInfo/config", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberPersonalInfoConfigQueryApi {

    // The id is taken from the URL path; the NotNull constraint carries the message returned when
    // bean validation rejects a missing id.
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "个性信息项配置详情", notes = "个性信息项配置详情")
    RestResponse<MemberPersonalInfoConfigRespDto> queryConfigDetail(@NotNull(message = "ID不允许为空") @PathVariable(value = "id") Long id);

    // status is optional, so leaving it out sends no status filter with the request.
    @GetMapping(value = "/list")
    @ApiOperation(value = "个性信息项配置列表", notes = "个性信息项配置列表")
    RestResponse<List<MemberPersonalInfoConfigRespDto>> queryByList(@RequestParam(name = "status", required = false) Integer status);
}
