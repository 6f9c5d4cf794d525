/*
 * Serializable message asking for a product's search index to be created or changed, carrying
 * seller, item, item type, business type, an operation string and a retry count, with no logic
 * beyond getters and setters.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq.vo;

import java.io.Serializable;

/**
 * 商品搜索引擎修改/创建索引
 */
public class ItemSearchIndexMessageVo implements Serializable {

    /**
     * Limit of 3 for the retry field; this class stores retry as given and never compares it with
     * this value.
     */
    public static final int MAX_RETRY = 3;

    // 上架
    public static final String ON_SHELF = "ON_SHELF";

    // 下架
    public static final String OFF_SHELF = "OFF_SHELF";

    // 更新销量计数器
    public static final String SALES_COUNT = "SALES_COUNT";

    /**
     * The six-argument constructor does not set this, so it stays null until setMessageId is
     * called.
     */
    private Long messageId;
    private Long sellerId;

    /**
     * item_id
     */
    private Long itemId;
    /**
     * 商品类型
     */
    private Integer itemType;

    public Integer getBusType() {
        return busType;
    }

    public void setBusType(Integer busType) {
        this.busType = busType;
    }

    /**
     * 业务类型
     */
    private Integer busType;
    /**
     * Free string; nothing here restricts it to ON_SHELF, OFF_SHELF or SALES_COUNT.
     */
    private String operation;
    private Integer retry;

    public Integer getItemType() {
        return itemType;
    }

    public void setItemType(Integer itemType) {
        this.itemType = itemType;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * Leaves every field null; values then come through the setters.
     */
    public ItemSearchIndexMessageVo(){}

    /**
     * Arguments run seller first, then item, unlike the field order, and messageId is left null.
     */
    public ItemSearchIndexMessageVo(Long sellerId, Long itemId, Integer itemType,Integer busType, String operation, Integer retry) {
        this.itemId = itemId;
        this.sellerId = sellerId;
        this.operation = operation;
        this.retry = retry;
        this.itemType = itemType;
        this.busType = busType;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public Integer getRetry() {
        return retry;
    }

    public void setRetry(Integer retry) {
        this.retry = retry;
    }
}
