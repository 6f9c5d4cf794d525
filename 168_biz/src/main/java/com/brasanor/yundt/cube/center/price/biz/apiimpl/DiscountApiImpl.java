/*
 * Exposes discount operations by delegating each call to IDiscountService. These cover both record
 * edits and a submit, audit and cancel workflow. Only add returns data, the new discount id, and
 * every other method returns RestResponse.VOID once the service returns.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IDiscountApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountModifyReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IDiscountService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 折扣主表Api接口类实现
 * </p>
 *
 */
@Service("discountApi")
public class DiscountApiImpl implements IDiscountApi {

    @Resource
    private IDiscountService discountService;

    @Override
    public RestResponse<Long> addDiscount(DiscountAddReqDto reqDto) {
        return new RestResponse<>(discountService.addDiscount(reqDto));
    }

    @Override
    public RestResponse<Void> modifyDiscount(DiscountModifyReqDto reqDto) {
        discountService.modifyDiscount(reqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeDiscount(String ids) {
        discountService.removeDiscount(ids);
        return RestResponse.VOID;
    }

    /**
     * Cancel takes only the discount id, and this method adds no checks of its own.
     */
    @Override
    public RestResponse<Void> cancelPrice(Long id) {
        discountService.cancelPrice(id);
        return RestResponse.VOID;
    }

    /**
     * The AuditReqDto goes to the service unchanged, and nothing is validated in this method.
     */
    @Override
    public RestResponse<Void> auditPrice(@RequestBody AuditReqDto reqDto){
        discountService.auditPrice(reqDto);
        return RestResponse.VOID;
    }

    /**
     * Submit forwards a single discount id, and the outcome is reported only by whether the
     * service throws.
     */
    @Override
    public RestResponse<Void> submitPrice(Long id) {
        discountService.submitPrice(id);
        return RestResponse.VOID;
    }

}
