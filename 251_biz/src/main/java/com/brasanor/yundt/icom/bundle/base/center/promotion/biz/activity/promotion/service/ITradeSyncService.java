/*
 * Contract for handling synced trade information. The common path logs a trade's user as joined to
 * the activity for a rule id. Special activities instead return a result map from their own
 * handling.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service;

import com.brasanor.yundt.cube.biz.member.api.dto.request.TradeInfoReqDto;

import java.util.Map;

public interface ITradeSyncService {

    /**
     * 通用接入本次活动的所有用户
     * @param tradeInfoReqDto
     * @param ruleId
     */
    void commonJoinInActivityLog(TradeInfoReqDto tradeInfoReqDto, Long ruleId);

    /**
     * 特殊活动接入独立实现
     * @param tradeInfoReqDto
     * @return
     */
    Map<String, Object> specialJoinInActivity(TradeInfoReqDto tradeInfoReqDto);
}
