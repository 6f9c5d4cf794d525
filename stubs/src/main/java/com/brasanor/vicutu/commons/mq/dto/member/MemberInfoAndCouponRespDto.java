// Stand-in for the platform class com.brasanor.vicutu.commons.mq.dto.member.MemberInfoAndCouponRespDto.
package com.brasanor.vicutu.commons.mq.dto.member;

import java.io.Serializable;

/** A member with its coupons; no field of it is read in this program. */
public class MemberInfoAndCouponRespDto implements Serializable {
}
