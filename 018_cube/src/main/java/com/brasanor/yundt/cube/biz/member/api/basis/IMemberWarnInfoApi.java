/*
 * Declares a Feign client for member warning records in the member center at /v1/memberWarnInfo,
 * offering create, edit and delete. It shares the service name property and empty-URL default with
 * the sibling clients, so the contextId is what keeps its bean distinct. Each call returns a
 * RestResponse, and only creation carries a value.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberWarnInfoCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberWarnInfoUpdateReqDto;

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
 * <p>MemberWarnInfoApi</p>
 * 会员预警信息
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberWarnInfoApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberWarnInfo", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：会员预警信息")
public interface IMemberWarnInfoApi {

    /**
     * The validated create DTO is posted to the base path and a Long comes back in the wrapper.
     */
    @PostMapping
    @ApiOperation(value = "新增会员预警信息", notes = "新增会员预警信息")
    RestResponse<Long> addMemberWarnInfo(@RequestBody @Valid MemberWarnInfoCreateReqDto createDto);

    /**
     * The record id travels in the URL while the body holds the update DTO, e.g. id 9 gives PUT
     * /v1/memberWarnInfo/9.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员预警信息", notes = "编辑会员预警信息")
    RestResponse<Void> modifyMemberWarnInfo(@PathVariable("id")Long id, @RequestBody @Valid MemberWarnInfoUpdateReqDto updateDto);

    /**
     * Only the path id is sent; there is no body and no payload in the reply.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除会员预警信息", notes = "删除会员预警信息")
    RestResponse<Void> deleteMemberWarnInfo(@PathVariable("id") Long id);

}
