/*
 * Client for the member center's records of member profile changes, under /v1/memberModifyRecord.
 * It can add a record, edit one by id and delete one by id. Spring creates the implementation from
 * the annotations, and each result comes back wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberModifyRecordCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberModifyRecordUpdateReqDto;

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
 * Uses the same configurable service name and optional URL as the other member center clients;
 * only contextId and path differ.
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberModifyRecordApi", name="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberModifyRecord", url="${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员资料变更明细")
public interface IMemberModifyRecordApi {
    
    @PostMapping
    @ApiOperation(value="新增会员资料变更明细", notes="新增会员资料变更明细")
    RestResponse<Long> addMemberModifyRecord(@RequestBody @Valid MemberModifyRecordCreateReqDto memberModifyRecord);

    /**
     * The record id comes from the path, and the validated update body carries the replacement
     * field values.
     */
    @PutMapping(value="/{id}")
    @ApiOperation(value="编辑会员资料变更明细", notes="编辑会员资料变更明细")
    RestResponse<Void> modifyMemberModifyRecord(
        @PathVariable(value="id")Long id,
        @RequestBody @Valid MemberModifyRecordUpdateReqDto memberModifyRecord
    );

    /**
     * Delete needs just the id, with no body.
     */
    @DeleteMapping(value="/{id}")
    @ApiOperation(value="删除会员资料变更明细", notes="删除会员资料变更明细")
    RestResponse<Void> deleteMemberModifyRecord(@PathVariable("id") Long id);
}
