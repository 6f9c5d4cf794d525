/*
 * Serializable message body that carries a batch of storage change log ids, a per-id map of
 * parameters used when calling the platform, and a change type.
 */
package com.brasanor.yundt.cube.center.item.biz.base.mq.vo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class StorageChangeLogMessageVo implements Serializable {

    /**
     * 商品库存变更记录
     */
    private List<Long> changeLogIdList;

    /**
     * 变更时，调用平台的参数
     */
    private Map<Long, String> params;

    /**
     * 变更类型
     */
    private Integer changType;

    /**
     * The property is spelled changType, so bean-based mapping sees that name.
     */
    public Integer getChangType() {
        return changType;
    }

    public void setChangType(Integer changType) {
        this.changType = changType;
    }

    public List<Long> getChangeLogIdList() {
        return changeLogIdList;
    }

    public void setChangeLogIdList(List<Long> changeLogIdList) {
        this.changeLogIdList = changeLogIdList;
    }

    public Map<Long, String> getParams() {
        return params;
    }

    public void setParams(Map<Long, String> params) {
        this.params = params;
    }
}
