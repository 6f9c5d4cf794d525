/*
 * Holds one per-type document count, the shelved number and the total. Integer fields can be null
 * rather than zero, and nothing checks that shelfNum is at most total.
 */
package com.brasanor.yundt.cube.center.func.dao.vo;

/**
 * 文档数量统计: 每种文档类型的上架数与总数
 */
public class DocOverViewVo {

    private Integer type;

    private Integer shelfNum;

    private Integer total;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getShelfNum() {
        return shelfNum;
    }

    public void setShelfNum(Integer shelfNum) {
        this.shelfNum = shelfNum;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
