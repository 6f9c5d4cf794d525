/*
 * Caches coupon template DTOs under one key per template id, each with a one-hour expiry.
 * setCouponTemplateListCache writes each entry of a list. findCouponTemplateListCache reads each
 * id and skips misses. deleteCouponTemplateListCache removes one entry. All three build keys
 * through getCouponTemplateCacheKey, so they always address the same entries.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateCacheService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * Description: 优惠券模板缓存接口实现
 * </p>
 */
@Service
public class CouponTemplateCacheServiceImpl implements ICouponTemplateCacheService {

	private Logger logger = LoggerFactory.getLogger(getClass());
	
	/**
	 * 缓存过期时间(秒)
	 */
	private static final int CACHE_EXPIRE_SECOND = 3600;
	
	@Autowired
	private ICacheService cacheService;
	
	/**
	 * 获取优惠券模板缓存KEY
	 * 
	 * @param couponTemplateId
	 * @return String
	 */
	public String getCouponTemplateCacheKey(Long couponTemplateId) {
		// The key is "CACHE:", then the DTO's fully qualified class name, then ":" and the id. For
		// id 42 it ends in "CouponTemplateExtRespDto:42".
		return "CACHE:" + CouponTemplateExtRespDto.class.getName() + ":" + couponTemplateId;
	}

	@Override
	public void setCouponTemplateListCache(List<CouponTemplateExtRespDto> list) {
		// A null or empty list writes nothing. Each template is stored separately with
		// CACHE_EXPIRE_SECOND as its lifetime.
		if (CollectionUtils.isNotEmpty(list)) {
			list.forEach(couponTemplate -> {
				String couponTemplateCacheKey = getCouponTemplateCacheKey(couponTemplate.getId()); 
				cacheService.setCache(couponTemplateCacheKey, couponTemplate, CACHE_EXPIRE_SECOND);
			});
		}
	}

	@Override
	public List<CouponTemplateExtRespDto> findCouponTemplateListCache(List<Long> couponTemplateIds) {
		List<CouponTemplateExtRespDto> responseList = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(couponTemplateIds)) {
			couponTemplateIds.forEach(couponTemplateId -> {
				String couponTemplateCacheKey = getCouponTemplateCacheKey(couponTemplateId);
				CouponTemplateExtRespDto couponTemplateExtRespDto = cacheService.getCache(couponTemplateCacheKey, CouponTemplateExtRespDto.class);
				// Cache misses are dropped, so the result can be shorter than the id list. Callers
				// must match entries by id to find which templates still need loading.
				if (null != couponTemplateExtRespDto) {
					responseList.add(couponTemplateExtRespDto);
				}
			});
		}
		
		return responseList;
	}

	@Override
	public void deleteCouponTemplateListCache(Long couponTemplateId) {
		String couponTemplateCacheKey = getCouponTemplateCacheKey(couponTemplateId);
		// A failure while deleting is logged and swallowed, so the caller carries on and the entry
		// can stay until it expires.
		try {
			cacheService.delCache(couponTemplateCacheKey);
		} catch (Exception e) {
			logger.error("清除用户条件缓存出现异常, couponTemplateId={}, message={}", couponTemplateId, e.getMessage(), e);
		}
	}

}
