/*
 * A Spring service bean, transactional with rollback on any Exception, that implements the
 * anonymous coupon bind interface but declares no members of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponAnonymousBindService;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(rollbackFor = Exception.class)
public class CouponAnonymousBindServiceImpl implements ICouponAnonymousBindService {


}
