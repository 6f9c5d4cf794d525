/*
 * Looks up coupon-to-item mapping rows by casting the inherited mapper to CouponItemMappingMapper
 * and passing the arguments straight through, with no filtering or checks of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper.CouponItemMappingMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponItemMappingEo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class CouponItemMappingDas extends AbstractBaseDas<CouponItemMappingEo, String> {


    public List<CouponItemMappingEo> selectByCouponTemplateIdsAndItemIds(List<Long> couponIds, List<Long> itemIds){
        return ((CouponItemMappingMapper)this.getMapper()).selectByCouponTemplateIdsAndItemIds(couponIds, itemIds);
    }

    /**
     * The parameter is a primitive long, so a caller holding a null Long gets a
     * NullPointerException on unboxing before the mapper is reached.
     */
    public List<Long> selectByTemplateId(long templateId){
        return ((CouponItemMappingMapper)this.getMapper()).selectByTemplateId(templateId);
    }
}
