package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.query;

import com.brasanor.yundt.cube.center.member.api.common.condition.Criteria;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * <p>优惠券查询服务接口</p>
 *
 */
public interface ICouponExtQueryService {

    /**
     * 分页查询优惠券
     *
     * @param keyword  关键字
     * @param pageNum  页数
     * @param pageSize 每页大小
     * @return 分页
     */
    PageInfo<CouponExtRespDto> queryByPage(String keyword, Integer pageNum, Integer pageSize);


    /**
     * 分页查询优惠券
     * @param criteria 组合筛选条件
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CouponExtRespDto> queryByPage(Criteria criteria, Integer pageNum, Integer pageSize);

    /**
     * 根据id查询
     *
     * @param id 查询条件
     * @return 查询结果
     */
    CouponExtRespDto queryById(Long id);


    /**
     * Looks up several coupons at once by their ids.
     */
    public List<CouponExtRespDto> listByIds(List<Long> ids);

    /**
     * 根据券编码获取优惠券
     *
     * @param userId
     * @param code   券编码
     * @return
     */
    CouponExtRespDto queryEoByCode(Long userId, String code);

    /**
     * 在不管券状态的前提下查询用户拥有的优惠券
     *
     * @param userId
     * @param code   券编码
     * @return
     */
    CouponExtRespDto queryByCode(Long userId, String code);


    /**
     * Converts one coupon entity into the response DTO returned by these queries.
     */
    CouponExtRespDto eo2Dto(CouponEo memberEo);

    List<CouponExtRespDto> eoList2DtoList(List<CouponEo> memberEos);

    /**
     * 用户拥有指定状态的优惠券 接口
     *
     * @param userId 用户id
     * @param status 优惠券状态
     * @return 优惠券对象列表
     */
    List<CouponExtRespDto> listByUserId(Long userId, String status);

    /**
     * 查询用户所有的已核销或失效 根本外部订单编号
     *
     * @param userId
     * @param outerOrderCode 外部订单编号
     * @return
     */
    List<CouponExtRespDto> listByOuterOrderCode(Long userId, String outerOrderCode);

    /**
     * 查询所有的子账号的已核销或失效 根本外部订单编号
     *
     * @param userIds 所有户id
     * @param orderId 外部订单编号
     * @return
     */
    List<CouponExtRespDto> listByOuterOrderCode(List<Long> userIds, String orderId);


    /**
     * 查询用户所有的已核销或失效 根本外部订单实付单号
     *
     * @param paymentCode
     * @return
     */
    List<CouponExtRespDto> listByPaymentCode(String paymentCode);

    /**
     * 构建自定义优惠券查询方法
     *
     * @param userId
     * @param codes
     * @return
     */
    List<CouponExtRespDto> listByCodes(Long userId, List<String> codes);

    /**
     * Gives the same lookup as listByCodes for this user and codes, returned as a map with String
     * keys.
     */
    Map<String, CouponExtRespDto> listByCodes2Map(Long userId, List<String> codes);


    /**
     * There are two three-argument listByUserId overloads, (Long, List, List) and (Long, Long,
     * String). A call such as listByUserId(id, null, null) matches both and does not compile, so
     * untyped nulls need a cast. The same applies to null as the first argument of queryByPage and
     * listByOuterOrderCode.
     */
    List<CouponExtRespDto> listByUserId(Long userId, List<Long> templateId, List<String> statusList);

    /**
     * 根据会员id查询会员优惠券列表
     * @param memberId 会员id
     * @param statusList 优惠券状态
     * @param typeList 优惠券模板类型
     * @return 查询
     */
    List<CouponExtRespDto> listByMemberId(Long memberId, List<String> statusList, List<String>typeList);

    /**
     * 用户是否已经领取过某一优惠券
     *
     * @param userId
     * @param templateId
     * @param status     已领取:所有状态; 未使用:未使用; 已使用:使用中和已使用
     * @return
     */
    List<CouponExtRespDto> listByUserId(Long userId, Long templateId, String status);

    /**
     * 查询优惠券数量
     *
     * @param CouponReqDto 请求参数
     * @return 优惠券数量
     */
    Integer countCouponNum(CouponReqDto CouponReqDto);

    /**
     * 根据折扣券模板id获取批次拼的优惠券
     * @param templateId
     * @return
     */
    List<CouponBatchRespDto> listByTemplateId(Long templateId);

    /**
     * 查询用户领取的优惠券信息
     * @param userId
     * @param templateId
     * @return
     */
    List<CouponExtRespDto> queryCouponByUserIdAndTemplateId(Long userId, Long templateId);

    /**
     * 定制化商品集合查询
     * @param couponTemplateId
     * @param commodityType
     * @return
     */
    public List<Long> queryPersonalizedCouponItemIds(Long couponTemplateId, String commodityType);

    /**
     * 查询某个时间区间内核销的"优惠券 数量" 和 "金额"
     * @param startTime
     * @param endTime
     * @return 核销的优惠券统计
     **/
    List<CouponRespDto> queryUseCouponByTime(String startTime, String endTime);

    /**
     * 分页 查询用户 优惠券信息
     * @param userId
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<CouponExtRespDto> queryUserCoupons(Long userId,Integer pageNum,Integer pageSize);
}
