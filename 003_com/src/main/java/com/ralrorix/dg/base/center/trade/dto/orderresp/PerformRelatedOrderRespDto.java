/*
 * Serializable carrier for one order in a split relationship, linking it to its main order and
 * flagging whether it is the main order or a child. Lombok @Data generates the accessors; only the
 * main-order flag has a hand-written pair beside them.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 履约--与订单拆分相关的订单关系表传输对象
 *
 */
@Data
public class PerformRelatedOrderRespDto implements Serializable {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 主订单
     */
    @ApiModelProperty(name = "mainOrderNo", value = "主订单")
    private String mainOrderNo;

    /**
     * 内部订单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "内部订单号")
    private String saleOrderNo;

    /**
     * 订单状态 WAIT_CHECK :待确认<p></p>
     * WAIT_PICK ：待配货<p></p>
     * LOCK_UN_DELIVERY :已锁未发<p></p>
     * WAIT_DELIVERY:待发货<p></p>
     * DELIVERED:已发货<p></p>
     * COMPLETE:已完成<p></p>
     * CANCEL:已取消<p></p>
     * FINISH:已完结<p></p>
     * SPLIT:被拆分<p></p>
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分")
    private String orderStatus;

    /**
     * 是否为主单, true: 主单，false :子单
     */
    @ApiModelProperty(name = "isMainOrder", value = "是否为主单, true: 主单，false :子单")
    private Boolean isMainOrder;

    private String orignalOrderNo;

    /**
     * Integer code that nothing in this class interprets; it stays null when unset.
     */
    private Integer lockStatus;

    private Integer lockType;

    /**
     * Lombok names the Boolean field's getter getIsMainOrder, so this adds a mainOrder property
     * reading the same field.
     */
    public Boolean getMainOrder() {
        return isMainOrder;
    }

    /**
     * Writes the same field as the Lombok setter setIsMainOrder, so either name updates one value.
     */
    public void setMainOrder(Boolean mainOrder) {
        isMainOrder = mainOrder;
    }
}
