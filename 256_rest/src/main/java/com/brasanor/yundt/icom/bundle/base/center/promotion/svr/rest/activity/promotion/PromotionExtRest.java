/*
 * Serves promotion operations under /v1/center-promotion, sending reads to the injected query bean
 * and creates or updates to the command bean, and returns each delegate's RestResponse unchanged.
 * Three request-body shapes are accepted: a general promotion, a points-redeem promotion and a
 * deposit-redeem promotion. Each shape has its own add method and its own updatePromotion
 * overload. Bodies marked @Valid are bean-validated before the delegate runs.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.promotion;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionDepositInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionPointInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.IPromotionApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.query.IPromotionQueryApi;
import com.github.pagehelper.PageInfo;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 营销活动
 * 
 */
@SuppressWarnings("SpringJavaAutowiringInspection")
@RestController
@RequestMapping("/v1/center-promotion")
public class PromotionExtRest implements IPromotionQueryApi, IPromotionApi {
    @Autowired
    private IPromotionQueryApi promotionQueryApi;
    @Autowired
    private IPromotionApi promotionApi;

    @Override
    public RestResponse<PageInfo<PromotionListRespDto>> queryByPage(@SpringQueryMap PromotionQueryReqDto reqDto,
        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return promotionQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PromotionInfoRespDto> queryDetail(@PathVariable(value = "activityId") Long activityId) {
        return promotionQueryApi.queryDetail(activityId);
    }

    @Override
    public RestResponse<Long> add(@Valid @RequestBody PromotionInfoDto addPromotion) {
        return promotionApi.add(addPromotion);
    }

    /**
     * promotionId is a primitive long, so the path segment must parse as a number and there is no
     * null case.
     */
    @Override
    public RestResponse<Void> updatePromotion(@PathVariable(name = "promotionId") long promotionId,
        @Valid @RequestBody PromotionInfoDto updatePromotion) {
        return promotionApi.updatePromotion(promotionId, updatePromotion);
    }

    /**
     * This overload differs from the one above only in body type; it takes the points-redeem
     * shape.
     */
    @Override
    public RestResponse<Void> updatePromotion(@PathVariable(name = "promotionId") long promotionId,
        @Valid @RequestBody PromotionPointInfoDto updatePromotion) {
        return promotionApi.updatePromotion(promotionId, updatePromotion);
    }

    /**
     * Third overload, taking the deposit-redeem body shape.
     */
    @Override
    public RestResponse<Void> updatePromotion(@PathVariable(name = "promotionId") long promotionId,
        @Valid @RequestBody PromotionDepositInfoDto updatePromotion) {
        return promotionApi.updatePromotion(promotionId, updatePromotion);
    }

    @Override
    public RestResponse<Long> addRedeemPoints(@Valid @RequestBody PromotionPointInfoDto addPromotion) {
        return promotionApi.addRedeemPoints(addPromotion);
    }

    @Override
    public RestResponse<Long> addRedeemDeposit(@Valid @RequestBody PromotionDepositInfoDto addPromotion) {
        return promotionApi.addRedeemDeposit(addPromotion);
    }
}
