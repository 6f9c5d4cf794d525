/*
 * Declares a single-method Feign client under /v1/applet/member that looks up one member's details
 * for the applet. The lookup takes one string that may be either a phone number or a member
 * number. Unlike the neighbouring query clients, it is not marked deprecated.
 */
package com.brasanor.yundt.cube.center.member.api.basis.query.applet;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.response.applet.AppletMemberRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * A single required phoneOrMemberNo query parameter serves both lookup keys, so the caller sends
 * the value as-is without stating which kind it is.
 */
@Api(tags = "小程序：会员查询服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-member-api-basis-query-applet-IAppletMemberQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/applet/member", url = "${yundt.cube.center.member.api:}")
public interface IAppletMemberQueryApi {
    /**
     * 根据手机号或者会员编号查询会员信息
     *
     * @param phoneOrMemberNo
     * @return
     */
    @GetMapping("/queryMemberDetailByPhoneOrMemberNo")
    @ApiOperation(value = "根据手机号或者会员编号查询会员信息", notes = "根据手机号或者会员编号查询会员信息")
    RestResponse<AppletMemberRespDto> queryMemberDetailByPhoneOrMemberNo(@RequestParam("phoneOrMemberNo") String phoneOrMemberNo);
}
