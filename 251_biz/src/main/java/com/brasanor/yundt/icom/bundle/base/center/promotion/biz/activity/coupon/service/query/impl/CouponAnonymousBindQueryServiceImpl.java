/*
 * Spring service bound to the anonymous-coupon bind query interface; it only holds an injected
 * bind data-access object and declares no query methods, so every lookup must be added here.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query.ICouponAnonymousBindQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponAnonymousBindDas;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponAnonymousBindQueryServiceImpl implements ICouponAnonymousBindQueryService {

    @Autowired
    private CouponAnonymousBindDas couponAnonymousBindEoDas;

}
