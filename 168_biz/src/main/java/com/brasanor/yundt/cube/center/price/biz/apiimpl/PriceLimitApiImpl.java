/*
 * Exposes price limit rules: add, modify and remove, the cancel, submit and audit actions, and a
 * call that refreshes a rule's index entry. Every call except updateLimitIndex forwards to
 * IPriceLimitService, while updateLimitIndex goes to IPriceLimitPolicyEsService instead. Only
 * addPriceLimit returns data (the new id); all the others return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IPriceLimitApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitAddReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceLimitService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPriceLimitPolicyEsService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 批价（限价）规则表 API 实现
 * </p>
 *
 */
@Service("priceLimitApi")
public class PriceLimitApiImpl implements IPriceLimitApi {

    @Resource
    private IPriceLimitService priceLimitService;

    /**
     * Only updateLimitIndex uses this field, so that call refreshes the index entry without going
     * through priceLimitService at all.
     */
    @Resource
    private IPriceLimitPolicyEsService priceLimitPolicyEsService;

    @Override
    public RestResponse<Long> addPriceLimit(PriceLimitAddReqDto reqDto) {
        return new RestResponse<>(priceLimitService.addPriceLimit(reqDto));
    }

    @Override
    public RestResponse<Void> modifyPriceLimit(PriceLimitAddReqDto reqDto) {
        // Modification reuses PriceLimitAddReqDto rather than a separate modify DTO, so add and
        // modify requests share one shape.
        priceLimitService.modifyPriceLimit(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePriceLimit(String ids) {
        // The ids string is passed through unparsed, and the service handles its format.
        priceLimitService.removePriceLimit(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> cancelPrice(Long id) {
        priceLimitService.cancelPrice(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> submitPrice(Long id) {
        priceLimitService.submitPrice(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> auditPrice(AuditReqDto reqDto) {
        priceLimitService.auditPrice(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateLimitIndex(Long id) {
        priceLimitPolicyEsService.updatePriceLimitPolicy(id);
        return RestResponse.VOID;
    }
}
