/*
 * Declares an OpenFeign client on the member service, under /v1/memberWarnOrderInfo. It offers
 * create, edit and delete of warning order records, plus two warning-handling endpoints keyed by
 * member id. Its name and url properties are the same as the member warning client's, so both
 * clients reach the same service.
 */
package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberWarnOrderInfoCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberWarnOrderInfoUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.TradeInfoReqDto;

import io.swagger.annotations.Api;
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
 * <p>
 * 预警订单信息
 * </p>
 * @Package: com.brasanor.yundt.cube.biz.member.api
 */
@Api(tags = "会员中心：预警订单信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberWarnOrderInfo", url= "${yundt.cube.center.member.api:}")
public interface IMemberWarnOrderInfoApi{

    @PostMapping
    @ApiOperation(value = "新增预警订单信息", notes = "新增预警订单信息")
    RestResponse<Long> addMemberWarnOrderInfo(@RequestBody @Valid MemberWarnOrderInfoCreateReqDto memberWarnOrderInfoCreateReqDto);

    /**
     * The path id selects the record, and the update DTO supplies the new values.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑预警订单信息", notes = "编辑预警订单信息")
    RestResponse<Void> modifyMemberWarnOrderInfo(@PathVariable("id") Long id,@RequestBody @Valid MemberWarnOrderInfoUpdateReqDto memberWarnOrderInfoUpdateReqDto);

    /**
     * DELETE sends only the path id.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除预警订单信息", notes = "删除预警订单信息")
    RestResponse<Void> deleteMemberWarnOrderInfo(@PathVariable("id") Long id);

    @PostMapping("/storedCardPayWarn/{memberId}")
    @ApiOperation(value = "储值预警处理", notes = "储值预警处理")
    RestResponse<Void> storedCardPayWarn(@PathVariable("memberId") Long memberId,@RequestBody List<MemberWarnOrderInfoCreateReqDto> memberWarnOrderInfoCreateReqDtoList);

    /**
     * Order warning handling posts one TradeInfoReqDto for the member in the path and returns
     * Void, so the RestResponse wrapper holds no payload.
     */
    @PostMapping("/posOrderPayWarn/{memberId}")
    @ApiOperation(value = "订单预警处理", notes = "订单预警处理")
    RestResponse<Void> posOrderPayWarn(@PathVariable("memberId") Long memberId,@RequestBody TradeInfoReqDto tradeInfoReqDto);
}
