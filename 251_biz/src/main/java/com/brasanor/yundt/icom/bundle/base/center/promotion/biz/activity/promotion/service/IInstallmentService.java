package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.InstallmentStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.InstallmentReqDto;

/**
 * The send methods each act on the installment with the given id. done records the final status
 * from InstallmentStatusEnum along with the operator and remark.
 */
public interface IInstallmentService {

    /**
     * 执行送积分
     * @param id
     */
    void sendPoints(Long id, InstallmentReqDto reqDto);

    /**
     * 执行送储值
     * @param id
     */
    void sendStoredValue(Long id, InstallmentReqDto reqDto);

    /**
     * 执行送优惠券
     * @param id
     */
    void sendCoupon(Long id, InstallmentReqDto reqDto);

    /**
     * 结束分期
     *
     * {@link InstallmentStatusEnum}
     * @param status 分期最终状态
     * @param operator 操作人
     * @param remark 备注
     */
    void done(Long id, InstallmentStatusEnum status, String operator, String remark);
}
