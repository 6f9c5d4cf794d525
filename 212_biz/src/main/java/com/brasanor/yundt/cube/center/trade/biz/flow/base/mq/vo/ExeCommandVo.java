/*
 * Carries one flow command as the JSON payload of a flow message: the trade number and execution
 * type it applies to, a reply flag, free-form extra data and a send count.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.mq.vo;

import com.brasanor.vo.BaseVo;

import java.util.Map;

public class ExeCommandVo extends BaseVo {
    String tradeNo;
    String exeType;
    Boolean isReply;
    /**
     * Null until the first send; FlowMqMessage sets it to 1 and adds 1 on each further send, and
     * ExeCommandProcess puts it in its dedup key.
     */
    Integer count;
    Map<String, Object> extData;

    public Map<String, Object> getExtData() {
        return extData;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public Boolean getReply() {
        return isReply;
    }

    public void setReply(Boolean reply) {
        isReply = reply;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getExeType() {
        return exeType;
    }

    public void setExeType(String exeType) {
        this.exeType = exeType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
