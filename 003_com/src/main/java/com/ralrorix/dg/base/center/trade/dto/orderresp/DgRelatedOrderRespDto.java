/*
 * Describes one order within a set of related orders. It carries the order's internal and main
 * order numbers, its status code, whether it is the main order, and its source order number. It is
 * a plain holder of private fields with getters and setters, and it has no validation, equality or
 * string methods of its own.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModelProperty;

public class DgRelatedOrderRespDto {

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
     * 订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货
     * LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 DELIVERED:已发货 COMPLETE:
     * 已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分
     */
    @ApiModelProperty(name = "orderStatus", value = "订单状态 WAIT_CHECK :待确认 WAIT_PICK ：待配货 LOCK_UN_DELIVERY :已锁未发 WAIT_DELIVERY:待发货 " +
            "DELIVERED:已发货 COMPLETE:已完成 CANCEL:已取消 FINISH:已完结 SPLIT:被拆分")
    private String orderStatus;

    /**
     * 是否为主订单
     */
    @ApiModelProperty(name = "isMainOrder", value = "是否为主单, true: 主单，false :子单")
    private Boolean isMainOrder;

    /**
     * 原订单号
     */
    private String orignalOrderNo;

    /**
     * The accessors for isMainOrder are named getMainOrder and setMainOrder, so bean tools that
     * read accessors see a property called mainOrder. The Boolean wrapper also allows null, which
     * leaves main versus sub order unset.
     */
    public Boolean getMainOrder() {
        return isMainOrder;
    }

    public void setMainOrder(Boolean mainOrder) {
        isMainOrder = mainOrder;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMainOrderNo() {
        return mainOrderNo;
    }

    public void setMainOrderNo(String mainOrderNo) {
        this.mainOrderNo = mainOrderNo;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    /**
     * orderStatus is a free String. The codes listed on the field are not enforced here, so any
     * value, including null, is stored.
     */
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * orignalOrderNo is the only field here without an ApiModelProperty annotation, so it carries
     * no Swagger description; the spelling in its accessor names matches the field.
     */
    public String getOrignalOrderNo() {
        return orignalOrderNo;
    }

    public void setOrignalOrderNo(String orignalOrderNo) {
        this.orignalOrderNo = orignalOrderNo;
    }
}
