/*
 * Declares a Feign client for warning order records in the member center under
 * /v1/memberWarnOrderInfo. Besides create, edit and delete on single records, it exposes two
 * warning handlers keyed by a member id in the path: one takes a list of warning order create
 * DTOs, the other a single trade order. It also has a test call that posts a list of trade orders.
 * Every call returns a RestResponse, and only creation carries a Long result.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberWarnOrderInfoCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberWarnOrderInfoUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.TradeOrderInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>MemberWarnOrderInfoApi</p>
 * 预警订单信息
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberWarnOrderInfoApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberWarnOrderInfo", url = "${yundt.cube.center.member.api:}")
@Api(tags = "会员中心：预警订单信息")
public interface IMemberWarnOrderInfoApi {

    @PostMapping
    @ApiOperation(value = "新增预警订单信息", notes = "新增预警订单信息")
    @ApiImplicitParam(name = "createReqDto", value = "预警订单信息", dataType = "MemberWarnOrderInfoCreateReqDto", required = true, paramType = "body")
    RestResponse<Long> addMemberWarnOrderInfo(@RequestBody @Valid MemberWarnOrderInfoCreateReqDto createDto);

    /**
     * The path id picks the record, e.g. id 42 gives PUT /v1/memberWarnOrderInfo/42, and the
     * validated update DTO is the body.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑预警订单信息", notes = "编辑预警订单信息")
    @ApiImplicitParam(name = "id", value = "预警订单Id", dataType = "Long", required = true, paramType = "path")
    RestResponse<Void> modifyMemberWarnOrderInfo(@PathVariable("id")Long id, @RequestBody @Valid MemberWarnOrderInfoUpdateReqDto updateDto);

    /**
     * Sends the path id alone with no body.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除预警订单信息", notes = "删除预警订单信息")
    @ApiImplicitParam(name = "id", value = "预警订单Id", dataType = "Long", required = true, paramType = "path")
    RestResponse<Void> deleteMemberWarnOrderInfo(@PathVariable("id") Long id);


    /**
     * The member id goes in the path and the list of create DTOs in the body, e.g. member 5 posts
     * to /v1/memberWarnOrderInfo/storedCardPayWarn/5. It reuses the DTO type from single creation.
     */
    @PostMapping("/storedCardPayWarn/{memberId}")
    @ApiOperation(value = "储值预警处理", notes = "储值预警处理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "Long", required = true, paramType = "path")
    })
    RestResponse<Void> storedCardPayWarn(@PathVariable("memberId") Long memberId,@RequestBody List<MemberWarnOrderInfoCreateReqDto> memberWarnOrderInfoCreateReqDtos);


    /**
     * Same shape as the stored card handler, but the body is one trade order rather than a list;
     * the Swagger entries only describe the parameters for documentation.
     */
    @PostMapping("/posOrderPayWarn/{memberId}")
    @ApiOperation(value = "订单预警处理", notes = "订单预警处理")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "memberId", value = "会员Id", dataType = "Long", required = true, paramType = "path"),
            @ApiImplicitParam(name = "tradeInfoReqDto", value = "订单信息", dataType = "TradeInfoReqDto", required = true, paramType = "body")
    })
    RestResponse<Void> posOrderPayWarn(@PathVariable("memberId") Long memberId,@RequestBody TradeOrderInfoReqDto tradeInfoReqDto);


    /**
     * Takes no member id; the whole batch of trade orders goes in one body, and nothing but the
     * wrapper comes back.
     */
    @PostMapping("/unifiedOrderTest")
    @ApiOperation(value = "统一订单测试接口", notes = "统一订单测试接口")
    RestResponse<Void> unifiedOrderTest(@RequestBody List<TradeOrderInfoReqDto> tradeOrderInfoReqDtos);
}
