/*
 * Feign client for member device info records in the member center service, mapped under
 * /v1/member-device. Add posts a validated create body, edit puts a validated update body to a
 * record id, and delete removes a record by id. The interface has no body of its own.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberDeviceInfoCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberDeviceInfoUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name defaults to yundt-cube-center-member unless the property overrides it. When the
 * url property is left empty, the client resolves the target through that name.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberDeviceInfoApi", name="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-device", url="${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员设备信息")
public interface IMemberDeviceInfoApi {
    
    @PostMapping
    @ApiOperation(value="新增会员设备信息", notes="新增会员设备信息")
    RestResponse<Long> addMemberDeviceInfo(@RequestBody @Valid MemberDeviceInfoCreateReqDto memberDeviceInfo);

    @PutMapping(value="/{id}")
    @ApiOperation(value="编辑会员设备信息", notes="编辑会员设备信息")
    RestResponse<Void> modifyMemberDeviceInfo(
        @PathVariable(value="id")Long id,
        @RequestBody @Valid MemberDeviceInfoUpdateReqDto memberDeviceInfo
    );

    /**
     * Deletion sends only the id in the path, with no request body.
     */
    @DeleteMapping(value="/{id}")
    @ApiOperation(value="删除会员设备信息", notes="删除会员设备信息")
    RestResponse<Void> deleteMemberDeviceInfo(@PathVariable("id") Long id);
}
