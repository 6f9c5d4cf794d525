/*
 * Maintains the rows linking a coupon template to user ids. batchInsert replaces a template's user
 * mappings with one row per given user, and delete logically removes them for the current
 * request's tenant and instance.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponUserService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das.CouponTemplateUserMappingDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateUserMappingEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service("couponUserService")
public class CouponUserServiceImpl implements ICouponUserService {

    @Autowired
    private CouponTemplateUserMappingDas couponTemplateUserMappingDas;

    /**
     * The old rows are deleted before the new ones are inserted within one transaction, so a
     * failed insert restores the previous set. For example, userIds [11,12] clears the template's
     * rows and inserts (11, quantity 1) and (12, quantity 1). Duplicate ids give duplicate rows.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void batchInsert(long couponTemplateId, @Nullable List<Long> userIds) {
        //如果无人员id，不进行插入操作
        if (!CollectionUtils.isEmpty(userIds)) {
            CouponTemplateUserMappingEo forDelete = new CouponTemplateUserMappingEo();
            forDelete.setCouponTemplateId(couponTemplateId);
            couponTemplateUserMappingDas.delete(forDelete);

            List<CouponTemplateUserMappingEo> couponTemplateUserMappingEoList = userIds.stream().map(userId -> {
                CouponTemplateUserMappingEo couponTemplateUserMappingEo = CouponTemplateUserMappingEo.newInstance();
                couponTemplateUserMappingEo.setUserId(userId);
                couponTemplateUserMappingEo.setCouponTemplateId(couponTemplateId);
                couponTemplateUserMappingEo.setCouponQuantity(1);

                return couponTemplateUserMappingEo;
            }).collect(Collectors.toList());

            couponTemplateUserMappingDas.insertBatch(couponTemplateUserMappingEoList);
        }

    }

    /**
     * The probe also carries the tenant and instance of the current request from ServiceContext,
     * so only that scope's rows for the template are logically deleted. When called from
     * removeCouponTemplate it runs inside that transaction.
     */
    @Override
    public void delete(long couponTemplateId) {
        CouponTemplateUserMappingEo couponTemplateUserMappingEo = CouponTemplateUserMappingEo.newInstance();
        couponTemplateUserMappingEo.setCouponTemplateId(couponTemplateId);
        couponTemplateUserMappingEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        couponTemplateUserMappingEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        couponTemplateUserMappingDas.logicDelete(couponTemplateUserMappingEo);
    }
}
