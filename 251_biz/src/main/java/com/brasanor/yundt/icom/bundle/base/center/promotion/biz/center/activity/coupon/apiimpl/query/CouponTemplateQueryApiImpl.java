/*
 * Read-only coupon template queries over ICouponTemplateService, each wrapping its result in a
 * RestResponse. Most methods return the service's DTOs unchanged. getCouponTemplateById is the
 * exception: it fetches the entity and builds the response DTO itself. The other methods cover
 * listing by request criteria, templates shown for an item, a template's item range, and templates
 * matching an item range query.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponItemRangeQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponItemRangeRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateResDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateShowRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.apiimpl.CouponTemplateApiImpl;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils.BeanCopyUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("couponTemplateQueryApiImpl")
public class CouponTemplateQueryApiImpl implements ICouponTemplateQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(CouponTemplateApiImpl.class);
    
    @Resource
    private ICouponTemplateService couponTemplateService;

    @Override
    public RestResponse<List<CouponTemplateResDto>> queryCouponTemplates (CouponTemplateReqDto couponTemplateReqDto) {
        return new RestResponse<>(couponTemplateService.queryCouponTemplates(couponTemplateReqDto));
    }

    @Override
    public RestResponse<CouponTemplateResDto> getCouponTemplateById(long templateId) {
        // Only this lookup returns an entity; the conversion to a DTO happens here.
        CouponTemplateEo couponTemplateEo = couponTemplateService.getCouponTemplateById(templateId);
        // The bulk copy runs first, and the lines after it overwrite six fields, so those values
        // always come from the entity's getters.
        CouponTemplateResDto couponTemplateResDto = BeanCopyUtil.copyProperties(CouponTemplateResDto.class, couponTemplateEo);
        // Channel, status, generate flags, item range and superimposed type are assigned one by
        // one after the copy.
        couponTemplateResDto.setChannel(couponTemplateEo.getChannel());
        couponTemplateResDto.setCouponTemplateStatus(couponTemplateEo.getCouponTemplateStatus());
        couponTemplateResDto.setIsGenerate(couponTemplateEo.getIsGenerate());
        couponTemplateResDto.setIsGenerateCode (couponTemplateEo.getIsGenerateCode());
        couponTemplateResDto.setItemRange(couponTemplateEo.getItemRange());
        couponTemplateResDto.setUseSuperimposedType(couponTemplateEo.getUseSuperimposedType());
        return new RestResponse<>(couponTemplateResDto);
    }
    
    @Override
    public RestResponse<List<CouponTemplateShowRespDto>> queryCouponTemplatesByItemId(Long itemId) {
    	// The API method delegates to the service's queryCouponDefinesByItemId, and the service's
    	// list is returned unchanged.
    	List<CouponTemplateShowRespDto> couponTemplateShowRespDtoList = couponTemplateService.queryCouponDefinesByItemId(itemId);
        return new RestResponse<>(couponTemplateShowRespDtoList);
    }

	@Override
	public RestResponse<CouponItemRangeRespDto> queryItemRangeById(Long couponTemplateId) {
		// Returns the item range DTO built by the service for the given template id.
		return new RestResponse<>(couponTemplateService.queryItemRange(couponTemplateId));
	}

    @Override
    public RestResponse<List<CouponTemplateResDto>> queryByItemRange(CouponItemRangeQueryReqDto couponItemRangeQueryReqDto) {
        // The range query DTO is forwarded whole, and the service decides the matching templates.
        return new RestResponse<>(couponTemplateService.queryByItemRange(couponItemRangeQueryReqDto));
    }

}
