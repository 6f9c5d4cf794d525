/*
 * Caches each member's coupon list under a key made from the member id and coupon status. Writes
 * replace a null list with an empty one. Reads convert the cached raw list back into coupon DTOs.
 * Deletes log failures instead of throwing.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponCacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponCacheServiceImpl implements ICouponCacheService {
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private ICacheService cacheService;

    @Override
    public String getMemberCouponCacheKey(Long memberId, String couponStatus) {
        // Example: member 42 with status "1" maps to "CACHE:" + CouponEo's fully qualified class
        // name + ":42:1".
        return "CACHE:" + CouponEo.class.getName() + ":" + memberId + ":" + couponStatus;
    }

    public ICacheService getCacheService() {
        return cacheService;
    }

    public void setCacheService(ICacheService cacheService) {
        this.cacheService = cacheService;
    }

    @Override
    public void setMemberCouponCache(Long memberId, String couponStatus, List<CouponExtRespDto> list) {
        // Storing an empty list for null lets findMemberCoupon tell "cached with no coupons"
        // (empty list) apart from a cache miss (null).
        list = list == null ? Collections.emptyList() : list;
        String memberCouponCacheKey = this.getMemberCouponCacheKey(memberId, couponStatus);
        // The expiry argument passed is 60 * 60 = 3600.
        cacheService.setCache(memberCouponCacheKey, list, 60 * 60);
    }

    @Override
    public List<CouponExtRespDto> findMemberCoupon(Long memberId, String couponStatus) {
        String memberCouponCacheKey = this.getMemberCouponCacheKey(memberId, couponStatus);
        List cacheList = cacheService.getCache(memberCouponCacheKey, List.class);
        if (null == cacheList) {
            return null;
        } else {
            // The cache hands back a raw List. A JSON round trip turns whatever element type it
            // holds into CouponExtRespDto objects.
            String json = JSON.toJSONString(cacheList);
            return JSON.parseArray(json, CouponExtRespDto.class);
        }
    }

    @Override
    public void deleteMemberCouponCache(Long memberId, String couponStatus) {
        String memberCouponCacheKey = this.getMemberCouponCacheKey(memberId, couponStatus);
        // A failed delete only logs, so callers carry on and the stale entry stays until it
        // expires.
        try {
            cacheService.delCache(memberCouponCacheKey);
        } catch (Exception e) {
            logger.error("清除用户优惠券缓存出现异常,memberId:{},couponStatus:{}", memberId, couponStatus, e);
        }
    }

}
