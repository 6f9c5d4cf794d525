/*
 * Payload of the delayed query_trace message: the outbound number, a query attempt count and the
 * packages whose logistics traces to look up.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.vo.BaseVo;

import java.util.List;

public class QueryTraceMessageVo extends BaseVo {

    /**
     * 第几次查询
     */
    Integer time;

    /**
     * 出货单号
     */
    String outNo;

    /**
     * Package-private and null until set; each entry carries one shipping number to query.
     */
    List<PackedTraceMessageVo> packList;

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public List<PackedTraceMessageVo> getPackList() {
        return packList;
    }

    public void setPackList(List<PackedTraceMessageVo> packList) {
        this.packList = packList;
    }

    public String getOutNo() {
        return outNo;
    }

    public void setOutNo(String outNo) {
        this.outNo = outNo;
    }
}
