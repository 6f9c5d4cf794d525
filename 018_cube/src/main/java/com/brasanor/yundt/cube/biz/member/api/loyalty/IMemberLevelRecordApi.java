/*
 * Declares a Spring Cloud OpenFeign client for changing member levels by hand, one at a time or in
 * batches, and for reading a member's last upgrade time. Feign builds the implementation at
 * runtime, so each method becomes an HTTP call under /v1/memberLevelRecord on the service named by
 * a configuration property, which defaults to yundt-cube-center-member. Every reply comes wrapped
 * in RestResponse.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberLevelBatchModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberLevelModifyReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response.MemberLevelModifyRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员等级变更明细 服务类
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberLevelRecordApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberLevelRecord", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：会员等级变更明细")
public interface IMemberLevelRecordApi {


    /**
     * The empty mapping targets the base path itself, so a single change is a POST to
     * /v1/memberLevelRecord with the DTO as the JSON body.
     */
    @PostMapping("")
    @ApiOperation(value = "单个人工修改会员等级", notes = "单个人工修改会员等级")
    @ApiImplicitParam(name = "memberLevelModifyReqDto", value = "会员等级人工修改dto", dataType = "MemberLevelModifyReqDto", paramType = "body", required = true)
    RestResponse<MemberLevelModifyRespDto> addMemberLevelRecords(@RequestBody MemberLevelModifyReqDto memberLevelModifyReqDto);

    /**
     * Sends the whole list in one POST body and gets back a list of response DTOs instead of one.
     */
    @PostMapping("/batch")
    @ApiOperation(value = "批量人工修改会员等级", notes = "批量人工修改会员等级")
    RestResponse<List<MemberLevelModifyRespDto>> addBatchMemberLevelRecords(@RequestBody List<MemberLevelBatchModifyReqDto> memberLevelBatchModifyReqDtos);

    /**
     * memberId travels as a query parameter, for example ?memberId=42. Because required is not set
     * to false, the parameter must be present.
     */
    @GetMapping("/getLastUpgradeTime")
    RestResponse<Date> getLastUpgradeTime(@RequestParam(value = "memberId") Long memberId);

}
