package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service;

import java.math.BigDecimal;

public interface ICacheGroupService {

	/**
	 * 增加参团及生成参团编码
	 * @param userId 参团用户Id
	 * @param activityId 活动id
	 * @param groupNo 团编号
	 * @param leaderId 团长Id
	 * @param validTime 有效时间(秒)
	 */
    boolean increaseJoinNum(Long userId, Long activityId, String groupNo, Long leaderId, Long validTime, Integer num);
    
    Long getJoinNum(Long userId, Long activityId, String groupNo, Long leaderId);

    /**
     * The remaining-count and remaining-amount methods are keyed by groupNo alone.
     */
    Long subJoinNum(String groupNo, Long participantNum);

    Long getRemainJoinNum(String groupNo);

    BigDecimal getRemainJoinAmount(String groupNo);

    BigDecimal subJoinAmount(String groupNo, BigDecimal participantAmount);
    
    /**
     * validTime is in seconds, as documented for increaseJoinNum.
     */
    void init(String groupNo, Integer participantNum, Long validTime, BigDecimal participantAmount);

}
