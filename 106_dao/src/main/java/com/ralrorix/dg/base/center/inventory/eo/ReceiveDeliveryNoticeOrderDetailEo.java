/*
 * Maps a line of cs_delivery_notice_order_detail to a Lombok bean extending CubeBaseEo, carrying a
 * SKU with its batch and several quantity columns. It shares a documentNo column with
 * ReceiveDeliveryNoticeOrderEo but has no mapped relation to it.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_delivery_notice_order_detail")
public class ReceiveDeliveryNoticeOrderDetailEo extends CubeBaseEo {
    @Column(name = "sku_code")
    private String skuCode;

    /**
     * waitQuantity, planQuantity, cancelQuantity, doneQuantity and originPlanQuantity are
     * independent BigDecimal columns. This class derives none of them from another, so setting one
     * leaves the others unchanged.
     */
    @Column(name = "wait_quantity")
    private BigDecimal waitQuantity;

    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    @Column(name = "cancel_quantity")
    private BigDecimal cancelQuantity;

    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "batch")
    private String batch;

    @Column(name = "pre_order_item_id")
    private Long preOrderItemId;

    /**
     * initFlag is an Integer and reads as null when the column is unset.
     */
    @Column(name = "init_flag")
    private Integer initFlag;

    @Column(name = "actual_price")
    private BigDecimal actualPrice;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "item_status")
    private String itemStatus;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "wms_order_no")
    private String wmsOrderNo;

    @Column(name = "origin_plan_quantity")
    private BigDecimal originPlanQuantity;

    @Column(name = "remark")
    private String remark;

    @Column(name = "trade_order_item_id")
    private Long tradeOrderItemId;
}
