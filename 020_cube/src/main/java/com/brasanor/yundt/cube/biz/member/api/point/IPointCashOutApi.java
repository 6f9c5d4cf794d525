/*
 * Declares the OpenFeign client for point cash-out on goods in the member center, exposing five
 * POST endpoints under /v1/pointCashOut. calculate takes a member id and a list of items and
 * returns a PointCashOutResultRespDto with totals and per-item detail. operate, returnPoint, rush
 * and saveRule each post one request body and get back a RestResponse with a Void payload. The
 * interface keeps no state and enforces no order between these calls. For example, calculate with
 * memberId 42 posts the item list as the JSON body to /v1/pointCashOut/calculate?memberId=42.
 */
package com.brasanor.yundt.cube.biz.member.api.point;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.TradeOrderInfoReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutItemReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutOperateReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutRuleReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutResultRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * This client uses the same member-center service name and url placeholders as the behavior
 * trigger client, but has its own contextId, which keeps the two Feign client beans apart in the
 * Spring context. When the url property is left empty, the host is looked up by the service name.
 * When it is set, that fixed address is used instead.
 */
@Api(tags = "会员中心：商品积分抵现")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-point-IPointCashOutApi", value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/pointCashOut")
public interface IPointCashOutApi {

    /**
     *  商品计算积分抵现
     * @param memberId
     * @param itemList
     * @return com.brasanor.rest.RestResponse<com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutResultRespDto>
     */
    @PostMapping("calculate")
    @ApiOperation(value = "商品计算积分抵现", notes = "商品计算积分抵现")
    RestResponse<PointCashOutResultRespDto> calculate(@RequestParam("memberId") Long memberId, @RequestBody List<PointCashOutItemReqDto> itemList);

    /**
     * 商品积分抵现
     * @param operateReqDto
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @PostMapping("operate")
    @ApiOperation(value = "商品积分抵现", notes = "商品积分抵现")
    RestResponse<Void> operate(@RequestBody PointCashOutOperateReqDto operateReqDto);

    /**
     * 商品退货退抵现积分
     * @param tradeOrderInfoReqDto
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @PostMapping("returnPoint")
    @ApiOperation(value = "商品退货退抵现积分", notes = "商品退货退抵现积分")
    RestResponse<Void> returnPoint(@RequestBody TradeOrderInfoReqDto tradeOrderInfoReqDto);

    /**
     * 订单抵现积分冲正
     * @param pointsTradeInfoReqDto
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @PostMapping("rush")
    @ApiOperation(value = "订单抵现积分冲正", notes = "订单抵现积分冲正")
    RestResponse<Void> rush(@RequestBody PointsTradeInfoReqDto pointsTradeInfoReqDto);

    /**
     * 设置抵现规则
     * @param ruleReqDto
     * @return com.brasanor.rest.RestResponse<java.lang.Void>
     */
    @PostMapping("saveRule")
    @ApiOperation(value = "设置抵现规则", notes = "设置抵现规则")
    RestResponse<Void> saveRule(@RequestBody PointCashOutRuleReqDto ruleReqDto);

}
