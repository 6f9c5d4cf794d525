/*
 * Write-side counterpart for shop enquiry applies: every endpoint forwards its request to
 * ICsShopEnquiryApplyExtService and turns the result into a RestResponse. Operations that produce
 * a value, such as a created id or an audit result, wrap that value. The void operations call the
 * service and then return the shared RestResponse.VOID constant, so success is shown only by the
 * service not throwing. The class is abstract and the service field is protected, so a subclass
 * can add or override endpoints using the same service instance.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.shop.ICsShopEnquiryApplyExtApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.shop.ICsShopEnquiryApplyExtService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyAuditRespDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class CsShopEnquiryApplyExtApiImpl implements ICsShopEnquiryApplyExtApi {
    private static final Logger log = LoggerFactory.getLogger(CsShopEnquiryApplyExtApiImpl.class);

    @Resource
    protected ICsShopEnquiryApplyExtService shopEnquiryApplyExtService;

    @Override
    public RestResponse<Long> addShopEnquiryApplyExt(CsShopEnquiryApplyAddReqDto addReqDto) {
        // Returns the new record's id exactly as the service gives it.
        return new RestResponse<>(shopEnquiryApplyExtService.addShopEnquiryApplyExt(addReqDto));
    }

    @Override
    public RestResponse<Long> addShopEnquiryApplySync(CsShopEnquiryApplyAddReqDto addReqDto) {
        // Takes the same request type as the plain add but goes to the service's separate sync
        // method; the response carries the Long that method returns.
        return new RestResponse<>(shopEnquiryApplyExtService.addShopEnquiryApplySync(addReqDto));
    }

    @Override
    public RestResponse<Void> cancel(Long shopEnquiryId, String cancelRemark) {
        // The state change for cancel, and for distribution below, happens only inside the
        // service; this layer reports nothing about the resulting state.
        shopEnquiryApplyExtService.cancel(shopEnquiryId, cancelRemark);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> distribution(Long shopEnquiryId) {
        shopEnquiryApplyExtService.distribution(shopEnquiryId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<CsShopEnquiryApplyAuditRespDto> audit(CsShopEnquiryApplyAuditReqDto csShopEnquiryApplyAuditReqDto) {
        return new RestResponse<>(shopEnquiryApplyExtService.audit(csShopEnquiryApplyAuditReqDto));
    }

    @Override
    public RestResponse<Void> updateStatus(CsShopEnquiryApplyUpdateReqDto csShopEnquiryApplyUpdateReqDto) {
        shopEnquiryApplyExtService.updateStatus(csShopEnquiryApplyUpdateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateShopEnquiryApplyExt(CsShopEnquiryApplyAddReqDto updateReqDto) {
        shopEnquiryApplyExtService.updateShopEnquiryApplyExt(updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateShopEnquiryApplyExtByParam(Long id,CsShopEnquiryApplyAddReqDto param) {
        // The id arrives separately from the request body, so the target record is chosen by this
        // argument and not by any id inside param.
        shopEnquiryApplyExtService.updateShopEnquiryApplyExtByParam(id,param);
        return RestResponse.VOID;
    }
}
