/*
 * Contract for coupon operations: sending, pushing, saving, using, releasing, invalidating,
 * statistics, reversal lookup, moving coupons between members, and amount queries. Every method
 * except addPrsnRefByCouponCode has a default body, so an implementation overrides only what it
 * supports. Void defaults do nothing, deductCoupon returns 0, and every other default returns
 * null, including Boolean results. A caller on an implementation that does not override a method
 * therefore gets null, not false or an empty list, and must handle that.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponBatchSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponInvalidReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReleaseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponStatisticReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponUseReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.PersonalizeCouponRefReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponSendRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponStatisticDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponAnonymousEo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;

import java.math.BigDecimal;
import java.util.List;

public interface ICouponExtService {
    /**
     * There are two invalid overloads, this one taking a Long and the other a CouponInvalidReqDto.
     * A call written as invalid(null) is therefore ambiguous and does not compile without a cast.
     */
    default void invalid(Long couponId) {}

    default void batchInvalid(List<Long> ids) {}

    default void asyncBatchSave(List<CouponAnonymousEo> couponGenEos) {}

    /**
     * Both receiveCoupon and spellCoupon are deprecated, and their defaults return null, so a
     * caller gets no send result unless an implementation still overrides them.
     */
    @Deprecated
    default CouponSendRespDto receiveCoupon(CouponSendReqDto sendReqDto) {
        return null;
    }

    @Deprecated
    default CouponSendRespDto spellCoupon(CouponSendReqDto sendReqDto) {
        return null;
    }

    default CouponPushRespDto pushCoupon(CouponBatchSendReqDto reqDto) {
        return null;
    }

    default CouponPushRespDto pushCouponByExternal(CouponBatchSendReqDto reqDto) {
        return null;
    }

    default CouponPushRespDto reviceCoupon2C(CouponBatchSendReqDto sendReqDto) {
        return null;
    }

    default CouponSendRespDto saveCoupon(CouponSendReqDto sendReqDto) {
        return null;
    }

    /**
     * The default returns a null Boolean rather than false, so assigning an un-overridden result
     * to a primitive boolean throws NullPointerException on unboxing.
     */
    default Boolean releaseCoupon(CouponReleaseReqDto couponReleaseDto) {
        return null;
    }

    default Boolean releaseCouponByPaymentCode(CouponReleaseReqDto couponReleaseDto) {
        return null;
    }

    default List<CouponExtRespDto> useCoupon(CouponUseReqDto reqDto) {
        return null;
    }

    default CouponStatisticDto statisticCoupon(CouponStatisticReqDto statisticReqDto) {
        return null;
    }

    default String exportStatisticCoupon(CouponStatisticReqDto params) {
        return null;
    }

    /**
     * invalidCoupon takes the same CouponReleaseReqDto as releaseCoupon,
     * releaseCouponByPaymentCode and reverseByOuterOrderCode, so one request object can feed any
     * of them.
     */
    default Boolean invalidCoupon(CouponReleaseReqDto couponReleaseDto) {
        return null;
    }

    /**查询逆向相关**/
    default List<CouponExtRespDto> reverseByOuterOrderCode(CouponReleaseReqDto params) {
        return null;
    }

    default void batchInvalidByCodes(List<String> couponCodes) {
    }

    default void invalid(CouponInvalidReqDto reqDto) {
    }

    default Boolean shift(Long originalMemberId, Long targetMemberId) {
        return null;
    }

    /**
     * Unlike the other non-void defaults, this returns the primitive 0, so an un-overridden
     * implementation reports zero deducted instead of null.
     */
    default int deductCoupon(EngineParams couponParams) {
        return 0;
    }

    default void deleteCouponById(Long couponId){ }

    default void insertCoupon(CouponEo couponEo){ }

    default List<Long> queryCouponItemsById (Long couponId) {
        return null;
    }

    default BigDecimal queryCouponDiscount(Long couponId) {
        return null;
    }

    /**
     * Takes the use request together with a coupon list of the same element type that useCoupon
     * returns.
     */
    default void updateCouponStatus(CouponUseReqDto couponUseReqDto, List<CouponExtRespDto> couponCartDto){ }

    /**
     * 查询订单优惠券减免数
     * @param couponId
     * @return
     */
    default BigDecimal queryCouponLeasPayAmt(Long couponId) {
        return null;
    };

    /**
     * 查询订单优惠券金额
     * @param couponId
     * @return
     */
    default BigDecimal queryCouponAmt(Long couponId) {
        return null;
    };

    void addPrsnRefByCouponCode(List<PersonalizeCouponRefReqDto> personalizeCouponRefReqDtoList);
}
