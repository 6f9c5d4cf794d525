/*
 * Maps one line of a difference order to database columns through JPA @Column annotations. Each
 * line pairs the difference-order id and a linked source order id with a cargo id, the ordered
 * quantity, the quantity actually shipped, and a status code. The fields are plain state with
 * getters and setters and no logic, so no call order is required.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;

/**
 * <p>差异计划明细</p>
 *
 */
public class StdDiffOrderDetailEo extends CubeBaseEo {

    /**
     * 差异单id
     */
    @Column(name = "order_id")
    private Long orderId;
    /**
     * 关联的轻客订单id
     */
    @Column(name = "order_src_id")
    private Long orderSrcId;
    /**
     * 货品id
     */
    @Column(name = "cargo_id")
    private Long cargoId;
    /**
     * 轻客订单数量
     */
    @Column(name = "order_num")
    private Integer orderNum;
    /**
     * 实际发货数量
     */
    @Column(name = "result_num")
    private Integer resultNum;
    /**
     * 0 阻塞 1 手动取消 2 重试失败 3 部分成功 4 成功
     */
    @Column(name = "status")
    private String status;
    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderSrcId() {
        return orderSrcId;
    }

    public void setOrderSrcId(Long orderSrcId) {
        this.orderSrcId = orderSrcId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getResultNum() {
        return resultNum;
    }

    public void setResultNum(Integer resultNum) {
        this.resultNum = resultNum;
    }

    /**
     * The status codes 0 to 4 are stored as text, so comparisons must use strings such as "4"
     * rather than integers. The setter accepts any string without checking that range.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
