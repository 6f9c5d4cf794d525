/*
 * Describes an outbound storage order for a message: its number, its status string and the list of
 * packages leaving with it, each an OutPackageMessageVo. It inherits whatever BaseVo provides and
 * adds only these three fields with plain accessors.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import com.brasanor.vo.BaseVo;

import java.util.List;

/**
 * @Description: 出库单 MQ消息对象
 */

public class OutStorageMessageVo extends BaseVo {

    //出库单号
    private String storageNo;

    //出库单状态
    private String status;

    // 出库包裹集合
    private List<OutPackageMessageVo> outPackageList;


    public String getStorageNo() {
        return storageNo;
    }

    public void setStorageNo(String storageNo) {
        this.storageNo = storageNo;
    }

    public List<OutPackageMessageVo> getOutPackageList() {
        return outPackageList;
    }

    public void setOutPackageList(List<OutPackageMessageVo> outPackageList) {
        this.outPackageList = outPackageList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
