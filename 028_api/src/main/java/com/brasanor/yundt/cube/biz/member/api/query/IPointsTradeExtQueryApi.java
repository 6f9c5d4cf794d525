/*
 * Declares a Feign client for the member center's points-trade endpoints under /v1/points-trade,
 * so other services can query a member's points statistics, trade records by order or trade
 * number, points expiry date and balances for many members at once. Each method is one independent
 * HTTP call whose result comes wrapped in RestResponse. There is no shared state and no required
 * call order.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointsStatExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointsTradeExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and URL both come from configuration properties; the name falls back to
 * biz-center-member when its property is unset.
 */
@Api(tags = "会员中心：积分交易")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/points-trade", url = "${yundt.cube.center.member.api:}")
public interface IPointsTradeExtQueryApi {
    /**
     * The memberId is placed in the path, so a null id cannot build a usable URL; this and the
     * next two calls return the same PointsStatExtRespDto shape from separate paths.
     */
    @RequestMapping(value = "/statistics/{memberId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员ID统计积分信息", notes = "根据会员ID统计积分信息")
    RestResponse<PointsStatExtRespDto> queryPointsStatistics(@PathVariable("memberId") Long memberId);

    /**
     * Covers only points earned from member behaviour, unlike the general statistics above.
     */
    @RequestMapping(value = "/behaviorStatistics/{memberId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员ID统计行为积分信息", notes = "根据会员ID统计行为积分信息")
    RestResponse<PointsStatExtRespDto> queryBehaviorPointsStatistics(@PathVariable("memberId") Long memberId);

    /**
     * Covers points that are waiting to be cleared for the member.
     */
    @RequestMapping(value = "/waitclearStatistics/{memberId}", method = RequestMethod.GET)
    @ApiOperation(value = "根据会员ID统计待清零积分信息", notes = "根据会员ID统计待清零积分信息")
    RestResponse<PointsStatExtRespDto> queryWaitClearPointsStatistics(@PathVariable("memberId") Long memberId);

    /**
     * 根据订单号，获取交易流水列表
     *
     * @param orderNo 订单号
     * @param memberId 会员ID，可选
     */
    @ApiOperation(value = "根据交易订单号获取积分交易列表", notes = "根据交易订单号获取积分交易列表")
    @RequestMapping(value = "/order-no/{orderNo}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    RestResponse<List<PointsTradeExtRespDto>> queryByOrderNo(@PathVariable("orderNo") String orderNo, @RequestParam(value = "memberId", required = false) Long memberId);

    /**
     * 根据交易流水号，获取交易流水列表
     *
     * @param tradeNo 交易流水号
     * @param tradeSource 交易来源，可选
     * @param memberId 会员ID，可选
     */
    @ApiOperation(value = "根据交易流水号获取积分交易列表", notes = "根据交易流水号获取积分交易列表")
    @RequestMapping(value = "/trade-no/{tradeNo}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    RestResponse<List<PointsTradeExtRespDto>> queryByTradeNo(@PathVariable("tradeNo") String tradeNo, @RequestParam(value = "tradeSource", required = false) String tradeSource, @RequestParam(value = "memberId", required = false) Long memberId);


    /**
     * Returns a single Date for the member rather than one expiry per points record.
     */
    @ApiOperation(value = "根据会员ID查询积分的失效时间", notes = "根据会员ID查询积分的失效时间")
    @RequestMapping(value = "/expired/{memberId}", produces = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.GET)
    RestResponse<Date> queryPointExpiredDate(@PathVariable("memberId") Long memberId);

    /**
     * POST is used so that the id list travels in the JSON body; the result map is keyed by
     * memberId as a String, not a Long, with the points balance as an Integer value, so callers
     * must convert ids when looking them up.
     */
    @PostMapping(value = "/memberIds", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据会员ID列表查询积分余额信息", notes = "根据会员ID列表查询积分余额信息,key：memberId,val:points")
    RestResponse<Map<String, Integer>> queryPointsByMemberIds(@RequestBody List<Long> memberIds);

}
