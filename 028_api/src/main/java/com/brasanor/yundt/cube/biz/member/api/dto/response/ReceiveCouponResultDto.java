/*
 * Carries the outcome of a member receiving a coupon as a serializable callback payload: a success
 * flag, the member, the coupon voucher code, the brand and points. The nested Result enum names
 * the flag's two values. The success field stores a raw int, and setSuccess accepts any int.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import java.io.Serializable;

/**
 * 会员卡券 - 领取回调参数
 */
public class ReceiveCouponResultDto implements Serializable {

    /**
     * @see ReceiveCouponResultDto.Result
     * 领取结果，1-成功，0-失败
     */
    private int success;

    /**
     * 领取会员Id
     */
    private Long memberId;

    /**
     * 卡券凭证
     */
    private String couponUserCode;

    /**
     * 品牌Id
     */
    private Long brandId;
    
    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 积分
     */
    private Integer integral;

    /**
     * An object whose flag was never set reports 0, which is the same value as Result.FAIL.
     */
    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getCouponUserCode() {
        return couponUserCode;
    }

    public void setCouponUserCode(String couponUserCode) {
        this.couponUserCode = couponUserCode;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    /**
     * Package-private, so only code in this package can use these constants. Compare getSuccess()
     * against getVal(); for example, SUCCESS.getVal() is 1 and FAIL.getVal() is 0.
     */
    enum Result {
        SUCCESS(1),
        FAIL(0)
        ;

        int val;

        Result(int val) {
            this.val = val;
        }

        public int getVal() {
            return val;
        }
    }

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
}
