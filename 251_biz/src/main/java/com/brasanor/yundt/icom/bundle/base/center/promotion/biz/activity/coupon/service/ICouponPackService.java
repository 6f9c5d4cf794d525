package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponPackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPackRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Packs are addressed by the Long id that addCouponPack returns. Edit, lookup, delete and status
 * change all take that id separately from any request dto. Status is an Integer here, unlike the
 * String status taken by the template setStatus.
 */
public interface ICouponPackService {

    /**
     * 新增优惠券包
     * @param couponPackReqDto 优惠券包信息
     * @return 优惠券包ID
     */
    Long addCouponPack(CouponPackReqDto couponPackReqDto);

    /**
     * 编辑优惠券包
     * @param id 优惠券包ID
     * @param couponPackReqDto 优惠券包信息
     */
    void editCouponPack(Long id, CouponPackReqDto couponPackReqDto);

    /**
     * 分页展示优惠券包
     * @param couponPackName 优惠券包名
     * @param couponPackNo 优惠券包编码
     * @param status 优惠券包状态
     * @param couponName 优惠券名称
     * @param type 优惠券类型
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 优惠券包分页列表
     */
    PageInfo<CouponPackRespDto> queryPage(
            String couponPackName
            ,String couponPackNo
            , Integer status
            ,String couponName
            , Integer type
            , Integer pageNum
            , Integer pageSize);

    /**
     * 根据ID查询详情
     * @param id 优惠券包ID
     * @return 优惠券包详情信息
     */
    CouponPackRespDto queryById(Long id);

    /**
     * 删除优惠券包
     * @param id 优惠券包ID
     */
    void deleteById(Long id);

    /**
     * 发布/下架
     * @param id 优惠券包id
     * @param status 状态
     */
    void updateStatusById(Long id, Integer status);
}
