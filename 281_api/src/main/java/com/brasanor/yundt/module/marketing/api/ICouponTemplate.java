package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponPushRespDto;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponGrantReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponReceiveRecordReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.coupon.CouponTemplateExtQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponExtTobRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CouponTemplateDetailRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CustomerCouponRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 优惠券模板
 */

public interface ICouponTemplate {

    /**
     * Creation, editing and page queries all share CouponTemplateTobDto, so a field added to it
     * appears in all three. The use-time validators and serializers, selected by their Integer
     * getType(), also work on this same DTO.
     */
    Long create(CouponTemplateTobDto reqDto);


    /**
     * Returns void and takes the same DTO as create, so edit results or failures are not reported
     * back through a return value.
     */
    void modify(CouponTemplateTobDto reqDto);


    /**
     * 优惠券模板分页查询
     *
     * @param reqDto
     */
    PageInfo<CouponTemplateTobDto> query(CouponTemplateTobDto reqDto, Integer pageNo, Integer pageSize);

    /**
     * 平台优券集合
     * @param couponTemplateExtQueryReqDto
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<CouponTemplateTobDto> platFormcouponGather(CouponTemplateExtQueryReqDto couponTemplateExtQueryReqDto,Integer pageNo,Integer pageSize);
    /**
     * 优惠券分页查询
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<CouponRespDto> queryCouponPage(Integer pageNo, Integer pageSize);


    /**
     * 执行C端领券操作
     *
     * @param memberId
     * @param couponTemplateCode
     */
    CouponPushRespDto receiveCoupon(Long memberId, String couponTemplateCode,Long tempId);


    /**
     * 查询优惠券模板详情
     *
     * @param id 模板id
     */
    CouponTemplateDetailRespDto getDetail(Long id);

    /**
     * 启用优惠
     *
     * @param id
     */
    void enable(Long id);


    /**
     * 关闭优惠
     *
     * @param id
     */
    void disable(Long id);

    /**
     * 执行优惠作废
     *
     * @param code
     */
    void invalid(String code);


    /**
     * 执行C端优惠券赠送操作
     *
     * @param couponGrantReqDto
     */
    void grant(CouponGrantReqDto couponGrantReqDto);

    /**
     * 领取记录分页查询
     *
     * @param couponReceiveRecordReqDto 分页内条件
     * @param pageNo                    当前页数
     * @param pageSize                  每页条数
     * @return 领取记录列表
     */
    PageInfo<CouponExtTobRespDto> queryReceiveRecord(CouponReceiveRecordReqDto couponReceiveRecordReqDto, Integer pageNo, Integer pageSize);


    /**
     * 优惠券集合
     *
     * @param activityCode 活动编码
     * @return 优惠券列表查询
     */
    List<CouponTemplateTobDto> couponGather(String activityCode);

    /**
     * 根据活动id查询
     * @param ids
     * @return
     */
    List<CouponTemplateTobDto> queryByActivityIds(List<Long>ids);


    /**
     * 根据ids获取
     * @param ids
     * @return
     */
    List<CouponTemplateTobDto> queryByIds(List<Long>ids);

    /**
     * 优惠券分页查询
     *
     * @param couponTemplateExtQueryReqDto 查询条件
     * @return 优惠券列表查询
     */
    PageInfo<CouponTemplateTobDto> queryWithActivity(CouponTemplateTobDto couponTemplateExtQueryReqDto, Integer pageNo, Integer pageSize);

    /**
     * 获取用户优惠券列表
     * @param customerId
     * @return
     */
    CustomerCouponRespDto queryCustomerCouponList(Long customerId, Long shopId, String couponType);

    /**
     * 优惠券删除
     * @param id
     */
    void delete(Long id);


    /**
     * C端优惠券分页查询
     * @param customerId
     * @param customerOrgId
     * @param couponType
     * @param status 优惠券状态
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<CouponRespDto> queryCustomerCouponPage(Long customerId,Long customerOrgId, String couponType,Integer status, Integer pageNo, Integer pageSize);
}
