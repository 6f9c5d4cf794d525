/*
 * Keeps a per-template coupon stock counter in the cache service, seeded from the template's
 * remaining quantity in the database. Reads and the add path seed the counter on demand when the
 * key is missing, but deduction refuses to run without it. Deduction and add-back change the
 * counter in place, so the cached value can drift from the database until modifyStock reseeds it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.impl;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.constants.enums.CouponTemplateErrorEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateExtQueryService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CouponTemplateStockServiceImpl implements ICouponTemplateStockService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Key prefix; the template id is appended directly, so id 42 gives
     * "COUPON_TEMPLATE_STOCK_:42".
     */
    private final static String COUPON_TEMPLATE_STOCK_KEY = "COUPON_TEMPLATE_STOCK_:";

    @Autowired
    private ICouponTemplateExtQueryService couponTemplateExtQueryService;

    @Autowired
    private ICacheService cacheService;

    @Override
    public void initStock(Long couponTemplateId) {
        CouponTemplateEo couponTemplateEo=couponTemplateExtQueryService.queryEoById(couponTemplateId);
        logger.info("初始化优惠券模板的可用库存, couponTemplateId={}, quantity={}", couponTemplateId,couponTemplateEo.getRemainingQuantity());

        String cacheKey = getCacheKey(couponTemplateId);
        cacheService.setPersistCache(cacheKey, couponTemplateEo.getRemainingQuantity());
    }


    @Override
    public void modifyStock(Long couponTemplateId) {
        CouponTemplateEo couponTemplateEo=couponTemplateExtQueryService.queryEoById(couponTemplateId);
        logger.info("初始化优惠券模板的可用库存, couponTemplateId={}, quantity={}", couponTemplateId,couponTemplateEo.getRemainingQuantity());

        String cacheKey = getCacheKey(couponTemplateId);
        // Deletes before writing so the counter is replaced from the database value rather than
        // kept from earlier increments.
        cacheService.delCache(cacheKey);
        cacheService.setPersistCache(cacheKey, couponTemplateEo.getRemainingQuantity());
    }

    @Override
    public boolean deductionAvailableStock(Long couponTemplateId, Integer quantity) {
        logger.info("扣减优惠券模板的可用库存, couponTemplateId={}, quantity={}", couponTemplateId, quantity);

        String cacheKey = getCacheKey(couponTemplateId);
        Long cacheStock = cacheService.getCache(cacheKey,Long.class);
        logger.info("当前优惠券的redis库存, couponTemplateId={}, cacheStock={}", couponTemplateId, cacheStock);

        // A missing counter fails with a business exception instead of being seeded, unlike the
        // add and read paths.
        if(cacheStock==null) {
            throw new ProBizException(CouponTemplateErrorEnum.COUPON_TEMPLATE_STOCK_EXIST.getMsg());
        }
        // 扣除的库存 小于0， 扣除失败， 且要回退库存
        if (cacheService.incrBy(cacheKey, -quantity) < 0L) {
            cacheService.incrBy(cacheKey, quantity);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean addAvailableStock(Long couponTemplateId, Integer quantity) {
        logger.info("加回库存量===" + "{} , 当前模板id==" + "{}", quantity, couponTemplateId);

        String cacheKey = getCacheKey(couponTemplateId);
        Long cacheStock = cacheService.getCache(cacheKey,Long.class);
        // When the key is missing, the counter is first seeded from the database and the quantity
        // is then added on top. Both branches return true.
        if (null == cacheStock) {
            logger.info("redis缓存不存在此key==" + "{}", cacheKey);
            // 如果不存在， 则初始化redis库存
            initStock(couponTemplateId);
            cacheStock = cacheService.getCache(cacheKey,Long.class);
            cacheService.incrBy(cacheKey, quantity);
        } else {
            logger.info("加回库存----------------------");
            cacheService.incrBy(cacheKey, quantity);
        }
        return true;
    }

    @Override
    public Long getAvailableStock(Long couponTemplateId) {
        logger.debug("优惠券模板id获取可用库存, couponTemplateId={}", couponTemplateId);

        String cacheKey = getCacheKey(couponTemplateId);
        Long cacheStock = cacheService.getCache(cacheKey,Long.class);
        logger.debug("当前优惠券的redis库存, couponTemplateId={}, cacheStock={}", couponTemplateId, cacheStock);
        // A missing counter is seeded from the database and read again, so callers get the
        // template's remaining quantity.
        if(cacheStock==null) {
            //如果不存在， 则初始化redis库存
            initStock(couponTemplateId);
            cacheStock = cacheService.getCache(cacheKey,Long.class);
        }
        return cacheStock;
    }

    private String getCacheKey(Long id){
        return COUPON_TEMPLATE_STOCK_KEY + id;
    }
}
