/*
 * Declares a Feign client for the member service's level-record endpoints under
 * /v1/memberLevelRecord. Callers use it to change member levels by hand, either one at a time or
 * in batches. The service name defaults to biz-center-member when its property is unset, and an
 * empty url property leaves the target to be found by that name. Both calls wrap their results in
 * the service's RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberLevelBatchModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberLevelModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberLevelModifyRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 会员等级变更明细表 前端控制器
 * </p>
 */
@Api(tags = "会员中心：会员等级变更明细")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberLevelRecord", url = "${yundt.cube.center.member.api:}")
public interface IMemberLevelRecordApi {

    /**
     * The empty path value posts the single request to the client's base path,
     * /v1/memberLevelRecord, with the request DTO as the JSON body.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "单个人工修改会员等级", notes = "单个人工修改会员等级")
    RestResponse<MemberLevelModifyRespDto> addMemberLevelRecords(@RequestBody MemberLevelModifyReqDto reqDto);

    /**
     * Sends the whole list as one JSON array body to /batch and gets back a list of result DTOs
     * rather than a single one.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "批量人工修改会员等级", notes = "批量人工修改会员等级")
    RestResponse<List<MemberLevelModifyRespDto>> addBatchMemberLevelRecords(@RequestBody List<MemberLevelBatchModifyReqDto> reqDtos);
}
