/*
 * Adds, modifies and removes shop enquiry apply detail extension records by passing each request
 * straight to the injected service. Add returns the service's Long in a RestResponse, while modify
 * and remove return RestResponse.VOID.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.shop.ICsShopEnquiryApplyDetailExtApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyDetailExtService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyDetailExtReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CsShopEnquiryApplyDetailExtApiImpl implements ICsShopEnquiryApplyDetailExtApi {

    private static final Logger log = LoggerFactory.getLogger(CsShopEnquiryApplyDetailExtApiImpl.class);

    @Resource
    protected ICsShopEnquiryApplyDetailExtService csShopEnquiryApplyDetailExtService;

    @Override
    public RestResponse<Long> addShopEnquiryApplyDetailExt(CsShopEnquiryApplyDetailExtReqDto addReqDto) {
        return new RestResponse(this.csShopEnquiryApplyDetailExtService.addShopEnquiryApplyDetailExt(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyShopEnquiryApplyDetailExt(CsShopEnquiryApplyDetailExtReqDto modifyReqDto) {
        this.csShopEnquiryApplyDetailExtService.modifyShopEnquiryApplyDetailExt(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeShopEnquiryApplyDetailExt(String ids, Long instanceId) {
        // ids is a single String passed to the service as received, alongside instanceId; nothing
        // here parses it.
        this.csShopEnquiryApplyDetailExtService.removeShopEnquiryApplyDetailExt(ids, instanceId);
        return RestResponse.VOID;
    }
}
