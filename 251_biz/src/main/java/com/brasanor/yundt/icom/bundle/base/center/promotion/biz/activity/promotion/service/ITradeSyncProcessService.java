/*
 * Declares one operation that turns a trade-sync message string into a key-value result map.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service;

import java.util.Map;

/**
 * 交易同步信息处理
 */
public interface ITradeSyncProcessService {
    Map<String, Object> processTradeInfo(String msgList);
}
