/*
 * Maps coupon-template endpoints under /v2/coupon-template. Writes cover creation and edits with
 * optional item and user id lists, status, enable and disable changes, and removal. Reads cover
 * lookups by item, id, filter DTO and item range. Each method forwards its arguments untouched to
 * a delegate found by @Resource, and returns that delegate's response. Writes go to
 * ICouponTemplateApi and reads to ICouponTemplateQueryApi. Every endpoint in this class carries
 * @Deprecated.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.coupon;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponItemRangeQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponItemRangeRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateResDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShowRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponTemplateApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateQueryApi;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/coupon-template")
public class CouponTemplateRest implements ICouponTemplateApi, ICouponTemplateQueryApi {

    @Resource
    private ICouponTemplateApi couponTemplateApiImpl;

    /**
     * Looked up by the name couponTemplateQueryApiImpl; every read method forwards here.
     */
    @Resource
    private ICouponTemplateQueryApi couponTemplateQueryApiImpl;

    @Override
    @Deprecated
    public RestResponse<Long> createCouponTemplate(@RequestBody CouponTemplateReqDto couponTemplateReqDto, @RequestParam(name = "itemIds",required = false) List<Long> itemIds, @RequestParam(name = "userIds",required = false)List<Long> userIds) {
        // itemIds and userIds are optional query parameters and reach the delegate as null when
        // absent. A value such as itemIds=1,2 is split into [1, 2].
        return couponTemplateApiImpl.createCouponTemplate(couponTemplateReqDto, itemIds, userIds);
    }

    @Override
    @Deprecated
    public RestResponse<String> modifyCouponTemplate(@PathVariable(value = "id", required = true) long id, @RequestBody CouponTemplateReqDto couponTemplateReqDto, @RequestParam(value = "itemIds", required = false) List<Long> itemIds, @RequestParam(value = "userIds", required = false) List<Long> userIds) {
        // id is a primitive long path variable, so a non-numeric segment fails binding. The item
        // and user lists follow the same optional rules as in createCouponTemplate.
        return couponTemplateApiImpl.modifyCouponTemplate(id, couponTemplateReqDto, itemIds, userIds);
    }

    @Override
    @Deprecated
    public RestResponse<String> modifyCouponTemplateStatus(@PathVariable(value = "couponTemplateId", required = true) long couponTemplateId, @PathVariable(value = "couponTemplateStatus", required = true) AuditStatusEnum couponTemplateStatus) {
        // Spring converts the path text to an AuditStatusEnum constant by its name. Text that
        // matches no constant fails conversion, and the delegate is never called.
        return couponTemplateApiImpl.modifyCouponTemplateStatus(couponTemplateId, couponTemplateStatus);
    }

    @Override
    @Deprecated
    public RestResponse<String> removeCouponTemplate(@PathVariable(value = "couponTemplateId", required = true) long couponTemplateId) {
        // couponTemplateId is a primitive long, so it is never null when the delegate receives it.
        return couponTemplateApiImpl.removeCouponTemplate(couponTemplateId);
    }

    @Override
    @Deprecated
    public RestResponse<String> disable(@PathVariable(value = "couponTemplateId", required = true) long couponTemplateId) {
        // disable and enable share the same path-variable shape and differ only in which delegate
        // method they call.
        return couponTemplateApiImpl.disable(couponTemplateId);
    }

    @Override
    @Deprecated
    public RestResponse<String> enable(@PathVariable(value = "couponTemplateId", required = true) long couponTemplateId) {
        return couponTemplateApiImpl.enable(couponTemplateId);
    }



    @Override
    @Deprecated
    public RestResponse<List<CouponTemplateShowRespDto>> queryCouponTemplatesByItemId(@PathVariable("itemId") Long itemId) {
        // itemId is a boxed Long taken from the path and passed on as is.
        return couponTemplateQueryApiImpl.queryCouponTemplatesByItemId(itemId);
    }

    @Override
    @Deprecated
    public RestResponse<CouponTemplateResDto> getCouponTemplateById(@PathVariable(value = "templateId", required = true) long templateId) {
        // templateId binds as a primitive long, and a non-numeric segment fails before the
        // delegate runs.
        return couponTemplateQueryApiImpl.getCouponTemplateById(templateId);
    }

    @Override
    @Deprecated
    public RestResponse<List<CouponTemplateResDto>> queryCouponTemplates(@SpringQueryMap CouponTemplateReqDto couponTemplateReqDto) {
        // Here CouponTemplateReqDto, the same type used as the create body, serves as a filter
        // bound from query parameters.
        return couponTemplateQueryApiImpl.queryCouponTemplates(couponTemplateReqDto);
    }

    @Override
    @Deprecated
    public RestResponse<CouponItemRangeRespDto> queryItemRangeById(@PathVariable("id") Long id) {
        // The id from the path selects one template's item range.
        return couponTemplateQueryApiImpl.queryItemRangeById(id);
    }

    @Override
    @Deprecated
    public RestResponse<List<CouponTemplateResDto>> queryByItemRange(@SpringQueryMap CouponItemRangeQueryReqDto couponItemRangeQueryReqDto) {
        // The range criteria are bound from query parameters into the DTO, then forwarded
        // unchanged.
        return couponTemplateQueryApiImpl.queryByItemRange(couponItemRangeQueryReqDto);
    }
}
