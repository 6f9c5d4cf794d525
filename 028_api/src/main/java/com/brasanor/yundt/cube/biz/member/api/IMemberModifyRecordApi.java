/*
 * Declares a Feign client for the member service's records of member profile changes at
 * /v1/memberModifyRecord. It creates records, and updates or deletes them by id. Creation returns
 * the new record's id, which later update and delete calls place in the path. The create and
 * update bodies carry @Valid, so their field constraints apply.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberModifyRecordCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberModifyRecordUpdateReqDto;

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
 * <p>
 * 会员资料变更明细表 前端控制器
 * </p>
 */
@Api(tags = "会员中心：会员资料变更明细")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberModifyRecord", url = "${yundt.cube.center.member.api:}")
public interface IMemberModifyRecordApi {

    @PostMapping
    @ApiOperation(value = "新增会员资料变更明细", notes = "新增会员资料变更明细")
    RestResponse<Long> addMemberModifyRecord(@RequestBody @Valid MemberModifyRecordCreateReqDto reqDto);

    /**
     * Sends PUT to /v1/memberModifyRecord/{id}. name = "id" ties the parameter to the path
     * placeholder explicitly, so it does not depend on compiled parameter names.
     */
    @PutMapping(value="/{id}")
    @ApiOperation(value = "编辑会员资料变更明细", notes = "编辑会员资料变更明细")
    RestResponse<Void> modifyMemberModifyRecord(@PathVariable(name = "id")Long id, @RequestBody @Valid MemberModifyRecordUpdateReqDto reqDto);

    /**
     * Deletes by id alone, with no body and no other parameters. The response carries no data.
     */
    @DeleteMapping(value="/{id}")
    @ApiOperation(value = "删除会员资料变更明细", notes = "删除会员资料变更明细")
    RestResponse<Void> deleteMemberModifyRecord(@PathVariable(name = "id")Long id);

}
