package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsStatExtRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsTradeExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员积分交易表 服务类 扩展接口
 * </p>
 *
 */
@Api(tags = "会员中心：积分交易")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/points-trade",  url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-IPointsTradeExtQueryApi")
public interface IPointsTradeExtQueryApi {

    /**
     * 统计积分信息
     * @param memberId
     * @return
     */
    @RequestMapping(value="/statistics/{memberId}",method= RequestMethod.GET)
    @ApiOperation(value = "根据会员ID统计积分信息", notes = "根据会员ID统计积分信息")
    RestResponse<PointsStatExtRespDto> queryPointsStatistics(@PathVariable("memberId") Long memberId);

    /**
     * 获取行为积分总计
     * @param memberId
     * @return
     */
    @RequestMapping(value="/behaviorStatistics/{memberId}",method= RequestMethod.GET)
    @ApiOperation(value = "根据会员ID统计行为积分信息", notes = "根据会员ID统计行为积分信息")
    RestResponse<PointsStatExtRespDto> queryBehaviorPointsStatistics(@PathVariable("memberId") Long memberId);

    /**
     * 待清零积分
     * @param memberId
     * @return
     */
    @RequestMapping(value="/waitclearStatistics/{memberId}",method= RequestMethod.GET)
    @ApiOperation(value = "根据会员ID统计待清零积分信息", notes = "根据会员ID统计待清零积分信息")
    RestResponse<PointsStatExtRespDto> queryWaitClearPointsStatistics(@PathVariable("memberId") Long memberId);

    /**
     * @param orderNo
     * @return
     */
    @ApiOperation(value = "根据交易订单号获取积分交易列表", notes = "根据交易订单号获取积分交易列表")
    @RequestMapping(value = "/order-no/{orderNo}", produces = "application/json", method = RequestMethod.GET)
    RestResponse<List<PointsTradeExtRespDto>> queryByOrderNo(@PathVariable(value = "orderNo") String orderNo, @RequestParam(value = "memberId", required = false) Long memberId);

    /**
     * @param tradeNo
     * @return
     */
    @ApiOperation(value = "根据交易流水号获取积分交易列表", notes = "根据交易流水号获取积分交易列表")
    @RequestMapping(value = "/trade-no/{tradeNo}", produces = "application/json", method = RequestMethod.GET)
    RestResponse<List<PointsTradeExtRespDto>> queryByTradeNo(@PathVariable(value = "tradeNo") String tradeNo, @RequestParam(value = "tradeSource", required = false) String tradeSource, @RequestParam(value = "memberId", required = false) Long memberId);

    /**
     * @param memberIds
     * @return key：memberId，val：points
     */
    @PostMapping(value = "/memberIds", produces = "application/json")
    @ApiOperation(value = "根据会员ID列表查询积分余额信息", notes = "根据会员ID列表查询积分余额信息,key：memberId,val:points")
    RestResponse<Map<String, Integer>> queryPointsByMemberIds(@RequestBody List<Long> memberIds);
}
