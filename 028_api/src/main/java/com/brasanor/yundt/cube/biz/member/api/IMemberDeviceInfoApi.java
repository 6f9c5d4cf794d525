/*
 * Declares a Feign client that adds, edits and deletes member device records on the member center
 * under /v1/memberDeviceInfo. Adding posts a MemberDeviceInfoCreateReqDto to the base path and
 * returns a Long payload. Editing sends a PUT to /{id} with a MemberDeviceInfoUpdateReqDto, so the
 * record is chosen by the path id. Deleting sends a DELETE to the same path and returns no
 * payload.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberDeviceInfoCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberDeviceInfoUpdateReqDto;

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
 * The service name defaults to biz-center-member and the URL defaults to empty, as in the other
 * member center clients that read these properties. Overriding yundt.cube.center.member.api
 * redirects this client together with all the others that read the same property.
 */
@Api(tags = "会员中心：会员设备信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberDeviceInfo", url = "${yundt.cube.center.member.api:}")
public interface IMemberDeviceInfoApi {

    /**
     * 新增会员设备信息
     *
     * @param dto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "新增会员设备信息", notes = "新增会员设备信息")
    RestResponse<Long> addMemberDeviceInfo(@RequestBody @Valid MemberDeviceInfoCreateReqDto dto);

    /**
     * 编辑会员设备信息
     *
     * @param id  数据ID
     * @param dto 编辑数据
     * @return
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员设备信息", notes = "编辑会员设备信息")
    RestResponse<Void> modifyMemberDeviceInfo(@PathVariable("id") Long id, @RequestBody @Valid MemberDeviceInfoUpdateReqDto dto);


    /**
     * 删除会员设备信息
     *
     * @param id 数据ID
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除会员设备信息", notes = "删除会员设备信息")
    RestResponse<Void> deleteMemberDeviceInfo(@PathVariable("id") Long id);

}
