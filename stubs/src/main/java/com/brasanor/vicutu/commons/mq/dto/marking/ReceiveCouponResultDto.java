// Stand-in for the platform class com.brasanor.vicutu.commons.mq.dto.marking.ReceiveCouponResultDto:
// the coupon-receipt callback the member center also declares.
package com.brasanor.vicutu.commons.mq.dto.marking;

public class ReceiveCouponResultDto extends com.brasanor.yundt.cube.biz.member.api.dto.response.ReceiveCouponResultDto {
}
