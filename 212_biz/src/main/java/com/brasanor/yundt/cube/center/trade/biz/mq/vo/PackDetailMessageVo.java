/*
 * Message body for one line of an outbound package, carrying a cargo id and an outbound quantity
 * held as BigDecimal so that quantities need not be whole; it extends BaseVo and has no logic.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;

/**
 * @Description: 出库包裹明细 MQ消息对象
 */
public class PackDetailMessageVo extends BaseVo {

    //货品id
    private Long cargoId;

    //出库数量
    private BigDecimal num;

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }
}
