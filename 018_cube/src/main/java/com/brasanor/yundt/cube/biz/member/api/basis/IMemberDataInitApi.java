/*
 * Exposes two member center calls, one seeding initial member data for a given nickname and one
 * removing it; @ApiIgnore keeps this client out of the generated Swagger docs.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

import springfox.documentation.annotations.ApiIgnore;

@ApiIgnore
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberDataInitApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member/data", url = "${yundt.cube.center.member.api:}")
public interface IMemberDataInitApi {

    /**
     * 初始化会员数据
     */
    @PostMapping(value = "/init")
    RestResponse<String> memberDataInit(@RequestParam("nickName") String nickName);

    /**
     * The empty value maps the delete to the /v1/member/data prefix itself, and the raw
     * RestResponse declares no payload type.
     */
    @DeleteMapping(value = "")
    RestResponse deleteMemberInitData();
}
