/*
 * Lists scheduled trade tasks, each pairing a business code string with a display name. There is
 * no lookup by code, so callers read getBizCode or getBizName from a known constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 交易相关定时任务配置枚举
 */
public enum TradeSchedulerEnum {

	DELIVERY_CONFIRM_EVENT("deliveryConfirmEvent", "发货单确认状态处理定时任务"),
	AUTO_MERGE_DELIVERY_ORDER_EVENT("autoMergeDeliveryOrderEvent", "系统自动合并发货单处理定时任务"),
	PUSH_CONFIG_REMIND_EVENT("msgPushConfigEvent", "消息管理定时消息处理定时任务"),
	STATISTICS_EVENT("statisticsEvent", "统计分析定时任务"),
	PUSH_CONFIG_DATA_SYNC_EVENT("msgPushConfigDataSyncEvent", "消息管理数据同步定时任务"),
	ORDER_COMPARE_DIFF_EVENT("orderCompareDiffEvent", "自动对账任务"),
	FULL_GIFT_EVENT("fullGiftEvent", "发货单确认状态处理定时任务")
	;
	
	/** 业务代码 */
	private String bizCode;
	
	/** 业务名称 */
    private String bizName;
    
    TradeSchedulerEnum(String bizCode, String bizName) {
        this.bizCode = bizCode;
        this.bizName = bizName;
    }

    public String getBizCode() {
        return bizCode;
    }

    /**
     * Changes the code on the single shared enum constant, so every later reader of this constant
     * sees the new value.
     */
    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }
}
