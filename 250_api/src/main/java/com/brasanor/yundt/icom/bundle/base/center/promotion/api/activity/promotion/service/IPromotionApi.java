package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDepositInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionPointInfoDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 促销活动接口
 */
@Api(tags = "促销中心:促销查询服务接口API")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v1/center-promotion", url = "${yundt.cube.center.promotion.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-promotion-service-IPromotionApi")
public interface IPromotionApi {

    /**
     * 促销活动新增
     */
    @PostMapping(value = "")
    @ApiOperation(value = "促销活动新增", notes = "促销活动新增")
    RestResponse<Long> add(@Valid @RequestBody PromotionInfoDto promotionInfoDto);

    /**
     * 根据促销活动id修改促销活动信息
     */
    @RequestMapping(value = "/{promotionId}", method = RequestMethod.PUT)
    @ApiOperation(value = "根据促销活动id修改促销活动信息", notes = "根据促销活动id修改促销活动信息")
    RestResponse<Void> updatePromotion(@PathVariable("promotionId") final long promotionId, @Valid @RequestBody PromotionInfoDto promotionInfoDto);

    /**
     * 根据促销活动id修改积分兑换活动信息
     */
    @RequestMapping(value = "points/{promotionId}", method = RequestMethod.PUT)
    @ApiOperation(value = "根据促销活动id修改积分兑换活动", notes = "积分兑换活动修改")
    RestResponse<Void> updatePromotion(@PathVariable("promotionId") final long promotionId, @Valid @RequestBody PromotionPointInfoDto promotionPointInfoDto);

    /**
     * 根据促销活动id修改储值赠礼活动信息
     */
    @RequestMapping(value = "deposit/{promotionId}", method = RequestMethod.PUT)
    @ApiOperation(value = "根据促销活动id修改储值赠礼活动", notes = "根据促销活动id修改储值赠礼活动")
    RestResponse<Void> updatePromotion(@PathVariable("promotionId") final long promotionId, @Valid @RequestBody PromotionDepositInfoDto promotionDepositInfoDto);

    /** 
     * 积分兑换新增 
     */
    @PostMapping(value = "points")
    @ApiOperation(value = "积分兑换活动新增", notes = "积分兑换活动新增")
    RestResponse<Long> addRedeemPoints(@Valid @RequestBody PromotionPointInfoDto promotionPointInfoDto);

    /** 
     * 储值赠礼新增
     */
    @PostMapping(value = "deposit")
    @ApiOperation(value = "储值赠礼活动新增", notes = "储值赠礼活动新增")
    RestResponse<Long> addRedeemDeposit(@Valid @RequestBody PromotionDepositInfoDto promotionDepositInfoDto);

}
