package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DecreaseIntegralFailRespDto;

/**
 * 会员相关接口调用
 *
 */
public interface IMemberService {

    /**
     * 查询会员信息和会员积分
     *
     * @param tenantId
     * @param userId
     * @return
     */
    MemberRespDto queryMemberAndItemsByUserId(Long tenantId, Long userId);

    /**
     * 消费会员积分
     *
     * @param userId
     * @param orderNo
     * @param integral
     * @param remark
     */
    void decreaseIntegral(Long userId, String orderNo, Integer integral, String remark);

    /**
     * Tenant-scoped form of decreaseIntegral. It takes the same user, order number, integral and
     * remark, with the tenant id first. Freeze, unfreeze and verification use this same argument
     * order but return a failure DTO. This method returns nothing, so the caller gets no result
     * object to inspect. The integral is a boxed Integer, so the signature itself does not rule
     * out null.
     */
    void decreaseMemberIntegral(Long tenantId, Long userId, String orderNo, Integer integral, String remark);
    
    /**
     * 取消订单，返回订单所使用的积分
     *
     * @param tenantId 租户 ID
     * @param userId 承载标识
     * @param orderId 订单ID
     * @param integral 返还积分值
     * @param remark 来源
     */
    void cancelOrder(Long tenantId, Long userId, Long orderId, Integer integral, String remark);

    /**
     * 退单
     *
     * @param tenantId
     * @param userId
     * @param orderId
     * @param vipIntegral
     * @param remark
     */
    void refundOrder(Long tenantId, Long userId, Long orderId, Integer vipIntegral, String remark);

    /**
     * 冻结会员积分
     *
     * @param tenantId
     * @param userId
     * @param orderNo
     * @param integral
     * @param remark
     * @return
     */
    DecreaseIntegralFailRespDto freezeMemberIntegral(Long tenantId, Long userId, String orderNo, Integer integral, String remark);

    /**
     * 解冻积分信息
     *
     * @param tenantId
     * @param userId
     * @param orderNo
     * @param integral
     * @param remark
     * @return
     */
    DecreaseIntegralFailRespDto unFreezeMemberIntegral(Long tenantId, Long userId, String orderNo, Integer integral, String remark);

    /**
     * 解冻积分消耗
     *
     * @param tenantId
     * @param userId
     * @param orderNo
     * @param integral
     * @param remark
     * @return
     */
    DecreaseIntegralFailRespDto verificationMemberIntegral(Long tenantId, Long userId, String orderNo, Integer integral,
                                                           String remark);

    /**
     * 获取会员ID
     *
     * @param userId
     * @return
     */
    Long getMemberId(Long userId);
}
