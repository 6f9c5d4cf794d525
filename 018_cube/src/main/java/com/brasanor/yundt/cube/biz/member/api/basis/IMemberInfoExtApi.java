/*
 * Client for editing member profile data in the member center under /v1/member-info. One call
 * replaces profile fields from a body and the other changes only the phone number. Both key on
 * memberId from the path and pass the operator as an optional updatePersion query parameter.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberInfoUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberInfoExtApi", name="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-info", url="${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员信息")
public interface IMemberInfoExtApi {
    

    @PutMapping(value="/{memberId}")
    @ApiOperation(value="编辑会员档案信息", notes="编辑会员档案信息")
    RestResponse<Void> modifyMemberInfo(
        @PathVariable(value="memberId")Long memberId,
        @RequestParam(value="updatePersion",required = false)String updatePersion,
        @RequestParam(value="tenantId")Long tenantId,
        @Valid @RequestBody MemberInfoUpdateReqDto memberInfo
    );

    /**
     * The phone change uses a sub-path of the member and sends phone and operator as query strings
     * rather than in a body. Both are marked not required.
     */
    @PutMapping(value="/{memberId}/phone-exchange")
    @ApiOperation(value="根据会员id修改会员手机号", notes="根据会员id修改会员手机号")
    @ApiImplicitParams({
            // These implicit params only describe the two query strings for Swagger; their actual
            // binding comes from the @RequestParam annotations on the method.
            @ApiImplicitParam(name = "phone", value = "手机号）", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "updatePersion", value = "操作人", dataType = "String", paramType = "query"),
    })
    RestResponse<Void> modifyMemberInfoPhoneByMemberId(
        @PathVariable(value="memberId")Long memberId,
        @RequestParam(value="phone",required = false)String phone,
        @RequestParam(value="updatePersion",required = false)String updatePersion

    );
}
