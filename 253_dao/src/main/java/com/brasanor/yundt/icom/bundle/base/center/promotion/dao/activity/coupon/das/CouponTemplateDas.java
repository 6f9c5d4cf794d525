/*
 * Reads coupon templates and reduces their quantity by casting the inherited mapper to
 * CouponTemplateMapper for every call. Most methods pass their arguments through unchanged.
 * updateQuantity turns the mapper's count into a boolean, and queryByActivity fills in default
 * paging before it starts a PageHelper page for its single query.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.coupon.mapper.CouponTemplateMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponTemplateShowVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.vo.CouponTemplateVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CouponTemplateDas extends AbstractBaseDas<CouponTemplateEo, String> {

    public List<CouponTemplateShowVo> selectByItemId(Long itemId){
        CouponTemplateMapper couponTemplateMapper = (CouponTemplateMapper)this.getMapper();
        return couponTemplateMapper.selectByItemId(itemId);
    }

    public List<Long> selectCouponTemplatesByOrderAmt(Double orderAmount){
        CouponTemplateMapper couponTemplateMapper = (CouponTemplateMapper)this.getMapper();
        return couponTemplateMapper.selectCouponTemplatesByOrderAmt(orderAmount);
    }

    /**
     * The public name differs from the mapper method it calls, selectCanUseByUserCouponCount, and
     * the id list is passed as given.
     */
    public List<Long> queryCanUseByUserCouponCount(Long customerId, List<Long> couponTemplatesList) {
        return ((CouponTemplateMapper)this.getMapper()).selectCanUseByUserCouponCount(customerId,couponTemplatesList);
    }

    public List<CouponTemplateEo> selectByIds(List<Long> couponTemplateIds) {
        return ((CouponTemplateMapper)this.getMapper()).selectByIds(couponTemplateIds);
    }

    public List<CouponTemplateEo> selectByIdsAndStatus(List<Long> couponTemplateIds, String activityStatus) {
        return ((CouponTemplateMapper)this.getMapper()).selectByIdsAndStatus(couponTemplateIds,activityStatus);
    }

    public List<CouponTemplateEo> selectQuantitysByIds(List<Long> ids) {
        return ((CouponTemplateMapper)this.getMapper()).selectQuantitysByIds(ids);
    }

    public boolean updateQuantity(long templateId) {
        // The second argument is fixed at 1. The method returns true only when the mapper's result
        // is exactly 1, so a result of 0, 2 or any other value gives false.
        long result=((CouponTemplateMapper)this.getMapper()).updateQuantity(templateId,1);
        if(1 == result) {
            return true;
        }
        return false;
    }

    public PageInfo<CouponTemplateVo> queryByActivity(CouponTemplateVo couponTemplateVo, Integer pageNum, Integer pageSize) {
        // A null page number or page size is replaced by the inherited defaults. For example,
        // (null, 20) becomes (DEFAULT_PAGE_NUMBER, 20), and unboxing in startPage is then safe.
        pageNum = null == pageNum?DEFAULT_PAGE_NUMBER:pageNum;
        pageSize = null == pageSize?DEFAULT_PAGE_SIZE:pageSize;
        // Paging is stored on the current thread and applies only to the next query, so startPage
        // must stay directly before the queryByActivity mapper call.
        PageHelper.startPage(pageNum, pageSize);
        return new PageInfo<CouponTemplateVo>(((CouponTemplateMapper)this.getMapper()).queryByActivity(couponTemplateVo));
    }
}
