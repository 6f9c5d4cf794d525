/*
 * Query parameters for per-customer order statistics: a customer id list, a time window and a page
 * number and size, on top of what CubeBaseEo provides. The caller sets each value and the query
 * reads it back through plain getters; no defaults are applied, so an unset page number or size
 * stays null.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;
import java.util.List;

/**
 * <p>客户订单统计查询条件（OrderMapper.statisticsOrder）</p>
 */
public class OrderStatisticsEo extends CubeBaseEo {

    /** 客户id列表 */
    private List<String> customerIds;

    /** 开始时间 */
    private Date startTime;

    /** 结束时间 */
    private Date endTime;

    /** 页码 */
    private Integer pageNum;

    /** 每页数量 */
    private Integer pageSize;

    /**
     * Returns the same list object that was passed to the setter, because the setter stores the
     * reference without copying it.
     */
    public List<String> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<String> customerIds) {
        this.customerIds = customerIds;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
