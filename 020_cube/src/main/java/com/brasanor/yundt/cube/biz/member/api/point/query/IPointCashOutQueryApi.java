package com.brasanor.yundt.cube.biz.member.api.point.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCashOutRuleReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointCashOutRuleRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品积分抵现 服务接口
 * </p>
 */
@Api(tags = "会员中心：商品积分抵现")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/pointCashOut", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-point-IPointCashOutQueryApi")
public interface IPointCashOutQueryApi {

    /**
     * 根据店铺获取规则
     *
     * @return
     */
    @GetMapping(value = "getRuleByShopId")
    @ApiOperation(value = "根据店铺获取规则", notes = "根据店铺获取规则")
    RestResponse<Map<String, PointCashOutRuleRespDto>> getRuleByShopId(@RequestParam(value = "shopId") List<Long> shopId);


    /**
     * 根据店铺获取规则
     *
     * @return
     */
    @GetMapping(value = "getRuleByShopIds")
    @ApiOperation(value = "根据店铺获取规则", notes = "根据店铺获取规则，多个id使用','隔开")
    RestResponse<Map<String, PointCashOutRuleRespDto>> getRuleByShopIds(@RequestParam(value = "shopIds") String shopIds);

    /**
     * 获取抵现规则
     *
     * @return PointCashOutRuleReqDto
     */
    @PostMapping(value = "getRule")
    @ApiOperation(value = "获取抵现规则", notes = "获取抵现规则")
    RestResponse<PointCashOutRuleReqDto> getRule();

}
