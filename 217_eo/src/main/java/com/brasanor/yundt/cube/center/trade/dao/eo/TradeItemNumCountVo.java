/*
 * Carries both filter values and a result: item and shop ids, a time window, one user id or a list
 * of them and a count type go in, and saleCount comes out. Unlike the other classes in this
 * package it has no @Table or @Column annotations, so it is not bound to a table through them.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;
import java.util.List;

/**
 * <p>商品销量统计：查询条件与结果行（TradeItemMapper）</p>
 */
public class TradeItemNumCountVo extends CubeBaseEo {

    /** 商品id */
    private Long itemId;

    /** 店铺id */
    private Long shopId;

    /** 销量 */
    private Long saleCount;

    /** 开始时间 */
    private Date timeStart;

    /** 结束时间 */
    private Date timeEnd;

    /** 用户id */
    private String userId;

    /** 用户id列表 */
    private List<String> userIdList;

    /** 统计类型 */
    private String countType;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(Long saleCount) {
        this.saleCount = saleCount;
    }

    /**
     * The window bounds are held as given; nothing here checks that timeStart precedes timeEnd,
     * and either may be null.
     */
    public Date getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the list held by this object, not a copy, so adding to it changes the stored filter.
     */
    public List<String> getUserIdList() {
        return userIdList;
    }

    public void setUserIdList(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public String getCountType() {
        return countType;
    }

    public void setCountType(String countType) {
        this.countType = countType;
    }
}
