package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common.CouponTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponGrantReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon.CouponTemplateExtQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.CouponTemplateDetailRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Coupon template operations. invalid takes a String code while enable and disable take a numeric
 * couponId, so one identifier cannot serve all three state changes. queryCouponPage takes no
 * filter, only paging.
 */
public interface ICouponTemplate{

    /**
     * 优惠券活动创建
     *
     * @param couponTemplate
     * @return
     */
    Long create(CouponTemplate couponTemplate);

    /**
     * 优惠券活动查询
     *
     * @param couponTemplate
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CouponTemplate> query(CouponTemplate couponTemplate, Integer pageNum, Integer pageSize);

    /**
     * 平台优惠券汇总
     *
     * @param couponTemplate
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CouponTemplate> platFormcouponGather(CouponTemplateExtQueryReqDto couponTemplate, Integer pageNum, Integer pageSize);

    /**
     * 优惠券领取主表分页查询
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CouponRespDto> queryCouponPage(Integer pageNum, Integer pageSize);

    /**
     * 优惠券领取
     *
     * @param id
     */
    CouponPushRespDto receiveCoupon(Long id);

    /**
     * 优惠券根据ID查询
     *
     * @param id
     * @return
     */
    CouponTemplateDetailRespDto getDetail(Long id);

    /**
     * 优惠券启用
     *
     * @param couponId
     */
    void enable(Long couponId);

    /**
     * 优惠券暂停
     *
     * @param couponId
     */
    void disable(Long couponId);

    /**
     * 优惠券失效
     *
     * @param code
     */
    void invalid(String code);

    /**
     * 优惠券分发
     *
     * @param reqDto
     */
    void grant(CouponGrantReqDto reqDto);

    /**
     * 优惠券领取记录查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CouponExtRespDto> queryReceiveRecord(CouponReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 优惠券汇总
     *
     * @param couponName
     * @return
     */
    List<CouponTemplate> couponGather(String couponName);

    /**
     * 根据 活动ID 从优惠券活动中查询
     *
     * @param couponActivityIdList
     * @return
     */
    List<CouponTemplate> queryByActivityIds(List<Long> couponActivityIdList);

    /**
     * Matches on coupon template ids, unlike queryByActivityIds, which matches on the owning
     * activity id. The two id lists are not interchangeable.
     */
    List<CouponTemplate> queryByIds(List<Long> couponIdS);

    /**
     * Takes the same filter and paging arguments as query, so switching between the two needs no
     * other change at the call site.
     */
    PageInfo<CouponTemplate> queryWithActivity(CouponTemplate couponTemplate, Integer pageNum, Integer pageSize);
}
