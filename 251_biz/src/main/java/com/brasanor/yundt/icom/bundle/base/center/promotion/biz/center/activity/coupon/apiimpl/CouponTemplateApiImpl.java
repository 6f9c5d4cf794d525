/*
 * Turns coupon template requests into CouponTemplateEo entities and hands them to
 * ICouponTemplateService. Create and modify both go through converter, which copies the matching
 * properties and then sets the enum-backed columns from each enum's key. Create also seeds the
 * remaining quantity, and modify stamps the id from its argument. Status change, removal, enable
 * and disable pass only the template id, plus the status for a status change, to the service. Each
 * returns the shared success response after the service call returns.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.AuditStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponTemplateApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("couponTemplateApiImpl")
public class CouponTemplateApiImpl implements ICouponTemplateApi {
    private static final Logger logger = LoggerFactory.getLogger(CouponTemplateApiImpl.class);
    
    @Resource
    private ICouponTemplateService couponTemplateService;

    @Override
    public RestResponse<Long> createCouponTemplate(CouponTemplateReqDto couponTemplateReqDto, List<Long> itemIds, List<Long> userIds) {
        CouponTemplateEo couponTemplateEo = converter(couponTemplateReqDto);
        // Only create seeds this value: a template issued with a total quantity of 500 starts with
        // 500 remaining. Modify leaves it as the converter copied it.
        couponTemplateEo.setRemainingQuantity(couponTemplateReqDto.getTotalIssueQuantity());
        // The item scope type is read from the DTO and passed alongside the separate item and user
        // id lists.
        Long couponTemplateId = couponTemplateService.createCouponTemplate(couponTemplateEo, couponTemplateReqDto.getItemScopeType(),
                itemIds, userIds);
        return new RestResponse<>(couponTemplateId);
    }

    @Override
    public RestResponse<String> modifyCouponTemplate (long couponTemplateId, CouponTemplateReqDto couponTemplateReqDto, List<Long> itemIds, List<Long> userIds) {
        // The success constant is only returned if the service call below completes; an exception
        // skips the return.
        RestResponse<String> restResponse = RestResponse.SUCCEED;
        CouponTemplateEo couponTemplateEo = converter(couponTemplateReqDto);
        // The id is set after conversion, so the method argument wins over anything the copy
        // placed in the id field.
        couponTemplateEo.setId(couponTemplateId);
        couponTemplateService.modifyCouponTemplate(couponTemplateEo, couponTemplateReqDto.getItemScopeType(),
                itemIds, userIds);
        return restResponse;
    }

    /**
     * Each of the five enum getters on the DTO must return non-null, or the getKey call throws a
     * NullPointerException before the service is reached.
     */
    private CouponTemplateEo converter(CouponTemplateReqDto couponTemplateReqDto) {
        CouponTemplateEo couponTemplateEo = BeanCopyUtil.copyProperties(CouponTemplateEo.class, couponTemplateReqDto);
        // These fields are set explicitly from each value's key, and some names differ between the
        // two types, for example getGenerate on the DTO feeds setIsGenerate on the entity.
        couponTemplateEo.setChannel(couponTemplateReqDto.getChannel().getKey());
        couponTemplateEo.setCouponType(couponTemplateReqDto.getCouponType().getKey());
        couponTemplateEo.setIsGenerate(couponTemplateReqDto.getGenerate().getKey());
        couponTemplateEo.setIsGenerateCode(couponTemplateReqDto.getGenerateCode().getKey());
        couponTemplateEo.setUseSuperimposedType(couponTemplateReqDto.getUseSuperimposedType().getKey());
        return couponTemplateEo;
    }

    @Override
    public RestResponse<String> modifyCouponTemplateStatus(long couponTemplateId, AuditStatusEnum couponTemplateStatus) {
        // The AuditStatusEnum is forwarded as an enum, unlike converter, which stores keys.
        couponTemplateService.modifyCouponTemplateStatus(couponTemplateId,couponTemplateStatus);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> removeCouponTemplate(long couponTemplateId) {
        couponTemplateService.removeCouponTemplate(couponTemplateId);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> disable(long couponTemplateId) {
        couponTemplateService.disable(couponTemplateId);
        return RestResponse.SUCCEED;
    }

    @Override
    public RestResponse<String> enable(long couponTemplateId) {
        couponTemplateService.enable(couponTemplateId);
        return RestResponse.SUCCEED;
    }
}
