/*
 * Contract for changing coupon templates: create, modify by id, edit through an update DTO, status
 * changes, delay, batch activation, deletion, stock upkeep, and customer templates created per
 * member and removed by task id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateCreateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateDelayReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateUpdateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.TaskCustomerCouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;

import java.util.List;

public interface ICouponTemplateExtService {

    /**
     * 新增优惠券模板
     * @param couponTemplateExtInV
     * @return
     */
    CouponTemplateEo addCouponTemplate(CouponTemplateCreateExtReqDto couponTemplateExtInV);

    /**
     * 更新优惠券模板
     * @param id
     * @param couponTemplateExtInV
     */
    void modifyCouponTemplateById(Long id, CouponTemplateCreateExtReqDto couponTemplateExtInV);
    /**
     * 编辑优惠券模板
     * @param couponTemplateExtInV
     */
    void editCouponTemplate(CouponTemplateUpdateExtReqDto couponTemplateExtInV);

    /**
     * invalid and log each take only the template id.
     */
    void invalid(Long id);
    void log(Long id);

    /**
     * The status arrives as a plain String rather than an enum, so nothing in this signature
     * limits which values a caller may pass.
     */
    void setStatus(Long id, String status);

    void delay(CouponTemplateDelayReqDto reqDto);

    void batchActivate(List<Long> ids);

    void delete(Long id);

    /**
     * updateDbStockByJob and initStock take no arguments, so the implementation itself chooses
     * which templates' stock they touch.
     */
    void updateDbStockByJob();
    void initStock();

    /**
     * 按会员新增客户券模板
     * @param list
     * @return
     */
    Long addCustTmplByMember(List<TaskCustomerCouponTemplateReqDto> list);

    /**
     * 按任务ID删除客户券模板
     * @param taskId
     */
    void deleteCustTmplByTaskId(Long taskId);
}
