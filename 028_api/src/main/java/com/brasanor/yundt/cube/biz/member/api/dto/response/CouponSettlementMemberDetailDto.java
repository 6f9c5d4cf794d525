package com.brasanor.yundt.cube.biz.member.api.dto.response;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 会员端优惠券使用明细
 * </p>
 * 
 */
@Data
public class CouponSettlementMemberDetailDto {

    /**
     * 主键
     */
    private Long id;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 退单号
     */
    private String returnNo;
    
    /**
     * 第三方订单号
     */
    private String thirdOrderNo;
    
    /**
     * 是否交易单
     */
    private Integer isSaleOrder;

    /**
     * 总金额
     */
    private BigDecimal totalAmount;

    /**
     * 会员ID
     */
    private Long memberId;

    /**
     * 会员编码
     */
    private String memberNo;

    /**
     * 会员名称
     */
    private String memberName;

    /**
     * 手机号
     */
    private String memPhone;

    /**
     * 会员所属门店类型
     */
    private Integer memShopType;

    /**
     * 办事处编码
     */
    private String officeCode;

    /**
     * 会员所属门店编码
     */
    private String memShopCode;

    /**
     * 会员所属门店名称
     */
    private String memShopName;

    /**
     * 门店ID
     */
    private Long shopId;

    /**
     * 门店类型
     */
    private Integer shopType;

    /**
     * 门店编码
     */
    private String shopCode;

    /**
     * 门店名称
     */
    private String shopNmae;

    /**
     * 优惠券编码
     */
    private String couponCode;

    /**
     * 优惠券名称
     */
    private String couponName;

    /**
     * 优惠金额
     */
    private BigDecimal discountAmount;

    /**
     * 优惠券使用记录编码
     */
    private String extCouponUserCode;

    /**
     * 结算时间
     */
    private Date accounTime;

    /**
     * 结算数据JSON
     */
    private String dataJson;


}
