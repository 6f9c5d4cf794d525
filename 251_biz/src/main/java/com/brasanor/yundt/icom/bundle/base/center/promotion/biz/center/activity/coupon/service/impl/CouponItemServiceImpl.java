package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponItemService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponItemMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponItemMappingEo;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Keeps the item range mappings of coupon templates.
 */
@Service("couponItemService")
public class CouponItemServiceImpl implements ICouponItemService {

    @Autowired
    private CouponItemMappingDas couponItemMappingDas;

    /**
     * Replaces the range mappings of a template; a null or empty list leaves them untouched.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void batchInsert(long couponTemplateId, String itemRange, List<Long> bizIds) {
        if (CollectionUtils.isEmpty(bizIds)) {
            return;
        }
        CouponItemMappingEo forDelete = new CouponItemMappingEo();
        forDelete.setCouponTemplateId(couponTemplateId);
        couponItemMappingDas.delete(forDelete);
        List<CouponItemMappingEo> list = bizIds.stream().map(bizId -> {
            CouponItemMappingEo eo = CouponItemMappingEo.newInstance();
            eo.setCouponTemplateId(couponTemplateId);
            eo.setItemRange(itemRange);
            eo.setBizId(bizId);
            return eo;
        }).collect(Collectors.toList());
        couponItemMappingDas.insertBatch(list);
    }

    @Override
    public void delete(long couponTemplateId) {
        CouponItemMappingEo eo = CouponItemMappingEo.newInstance();
        eo.setCouponTemplateId(couponTemplateId);
        eo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        eo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        couponItemMappingDas.logicDelete(eo);
    }

    @Override
    public List<CouponItemMappingEo> queryByCouponTemplateId(Long couponTemplateId) {
        CouponItemMappingEo eo = CouponItemMappingEo.newInstance();
        eo.setCouponTemplateId(couponTemplateId);
        return couponItemMappingDas.select(eo);
    }
}
