/*
 * Holds one line of in_dra_order_cargo, with each field bound to its column by @Column. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString at compile time, so no
 * accessor code appears in the source.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Table(name = "in_dra_order_cargo")
@Data
@ToString
@EqualsAndHashCode
public class DRAOrderCargoEo extends CubeBaseEo {

    /**
     * 调拨单号
     */
    @Column(name = "order_no")
    private String orderNo;

    /**
     * 调拨单id
     */
    @Column(name = "order_id")
    private Long orderId;

    /**
     * 批次编号或窜货编号。
     */
    @Column(name = "batch")
    private String batch;

    /**
     * SKU ID
     */
    @Column(name = "cargo_id")
    private Long cargoId;

    /**
     * SKU 编码
     */
    @Column(name = "cargo_code")
    private String cargoCode;

    /**
     * SKU 名称
     */
    @Column(name = "cargo_name")
    private String cargoName;

    /**
     * SPU 编码
     */
    @Column(name = "cargo_no")
    private String cargoNo;

    /**
     * 仓id：调出仓id。
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    /**
     * 仓编码：调出仓编码。
     */
    @Column(name = "warehouse_code")
    private String warehouseCode;

    /**
     * 仓名称：调出仓名称。
     */
    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * 订单商品行ID
     */
    @Column(name = "trade_order_item_id")
    private Long tradeOrderItemId;

    /**
     * 计划调拨数量
     */
    @Column(name = "num")
    private Integer num;

    /**
     * 实际调拨数量
     */
    @Column(name = "plan_num")
    private Integer planNum;

    /**
     * 已发
     */
    @Column(name = "sent_num")
    private Integer sentNum;

    /**
     * 待发
     */
    @Column(name = "wait_num")
    private Integer waitNum;

    /**
     * 已取消数量
     */
    @Column(name = "cancel_num")
    private Integer cancelNum;

    /**
     * PO（采购入库）单号
     */
    @Column(name = "pre_no")
    private String preNo;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 商品状态 1 正常 2残次品 3理赔品
     */
    @Column(name = "type")
    private Integer type;

    /**
     * 过期时间：商品的过期时间。
     */
    @Column(name = "expire_time")
    private Date expireTime;

    /**
     * 生产时间：商品的生产日期。
     */
    @Column(name = "produce_time")
    private Date produceTime;

    /**
     * 活动ID
     */
    @Column(name = "activity_id")
    private Long activityId;

    /**
     * 活动类型
     */
    @Column(name = "activity_type")
    private String activityType;

    /**
     * 组合或组装标识。0:默认无操作 1:组装 2:组合
     */
    @Column(name = "combination_flag")
    private Integer combinationFlag;
}
