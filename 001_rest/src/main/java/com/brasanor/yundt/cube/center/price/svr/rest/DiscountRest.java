/*
 * Serves discount orders under /v1/discount. Along with add, modify, remove and query, it covers
 * the submit, audit and cancel steps and pages through the items of one discount. Each write or
 * state change goes to the IDiscountApi bean, and each read goes to the IDiscountQueryApi bean.
 * The class adds no ordering of its own between submit, audit and cancel; whatever rules those
 * steps follow are in the delegate.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IDiscountApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.DiscountQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.DiscountRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IDiscountQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 折扣单 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/discount")
public class DiscountRest implements IDiscountApi,IDiscountQueryApi {

    @Resource
    private IDiscountApi discountApi;
    @Resource
    private IDiscountQueryApi discountQueryApi;

    @Override
    public RestResponse<Long> addDiscount(@Valid @RequestBody DiscountAddReqDto discountAddReqDto) {
        // The body is validated with @Valid before the delegate runs, so constraint failures never
        // reach it. The Long returned is whatever the delegate reports.
        return discountApi.addDiscount(discountAddReqDto);
    }

    @Override
    public RestResponse<Void> modifyDiscount(@Valid @RequestBody DiscountModifyReqDto discountModifyReqDto) {
        return discountApi.modifyDiscount(discountModifyReqDto);
    }

    @Override
    public RestResponse<Void> removeDiscount(@PathVariable(value = "ids") String ids) {
        // The ids path string is forwarded without parsing.
        return discountApi.removeDiscount(ids);
    }

    @Override
    public RestResponse<DiscountRespDto> queryDiscountById(@PathVariable(value = "id") Long id) {
        return discountQueryApi.queryDiscountById(id);
    }

    @Override
    public RestResponse<PageInfo<DiscountRespDto>> queryDiscountByPage(@ModelAttribute DiscountQueryReqDto discountQueryReqDto, @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return discountQueryApi.queryDiscountByPage(discountQueryReqDto, pageNum, pageSize);
    }

    /**
     * This lists the items of a single discount. The discountId comes from the path, and paging
     * defaults to 1 and 10, so the URL alone without page parameters returns the first ten items.
     */
    @Override
    public RestResponse<PageInfo<DiscountItemRespDto>> queryDiscountItemByPage(@PathVariable(value = "discountId") Long discountId,  @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                               @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return discountQueryApi.queryDiscountItemByPage(discountId,pageNum,pageSize);
    }

    @Override
    public RestResponse<Void> cancelPrice(@PathVariable(value = "id") Long id) {
        // Cancel takes only the path id and has no body. A non-numeric id fails conversion before
        // the delegate is reached.
        return discountApi.cancelPrice(id);
    }

    @Override
    public RestResponse<Void> auditPrice(@RequestBody AuditReqDto auditReq) {
        // The audit body has no @Valid, so no bean validation runs here, unlike add and modify;
        // the delegate receives the object exactly as it was bound.
        return discountApi.auditPrice(auditReq);
    }

    @Override
    public RestResponse<Void> submitPrice(@PathVariable(value = "id") Long id) {
        // Submit also carries just the path id, and the delegate's RestResponse<Void> is returned
        // unchanged.
        return discountApi.submitPrice(id);
    }
}
