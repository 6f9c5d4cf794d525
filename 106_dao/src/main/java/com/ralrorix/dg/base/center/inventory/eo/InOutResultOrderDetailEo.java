/*
 * Maps cs_out_result_order_detail rows, the item lines of a result order: SKU, batch and dates,
 * quantity plus plan, wait, done, cancel and original plan quantities, dispatcher status and
 * quantity, weight, volume and two code strings. Lombok generates the accessors.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_out_result_order_detail")
public class InOutResultOrderDetailEo extends CubeBaseEo {
    @Column(name = "external_order_no")
    private String externalOrderNo;

    /**
     * quantity sits beside planQuantity, doneQuantity, cancelQuantity and waitQuantity, and no
     * code in this class derives one from another; all are BigDecimal, compared numerically with
     * compareTo.
     */
    @Column(name = "quantity")
    private BigDecimal quantity;

    @Column(name = "done_quantity")
    private BigDecimal doneQuantity;

    @Column(name = "cancel_quantity")
    private BigDecimal cancelQuantity;

    @Column(name = "wait_quantity")
    private BigDecimal waitQuantity;

    @Column(name = "plan_quantity")
    private BigDecimal planQuantity;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "batch")
    private String batch;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "volume")
    private BigDecimal volume;

    @Column(name = "pre_order_item_id")
    private Long preOrderItemId;

    /**
     * dispatcherStatus and dispatcherQuantity share their names with fields on
     * DispatcherOrderDetailEo, and dispatcherStatus also appears on InOutResultOrderEo; nothing
     * here copies values between them.
     */
    @Column(name = "dispatcher_status")
    private String dispatcherStatus;

    @Column(name = "dispatcher_quantity")
    private BigDecimal dispatcherQuantity;

    @Column(name = "remark")
    private String remark;

    @Column(name = "origin_plan_quantity")
    private BigDecimal originPlanQuantity;

    @Column(name = "weight")
    private BigDecimal weight;

    @Column(name = "security_code")
    private String securityCode;

    @Column(name = "string_code")
    private String stringCode;

    @Column(name = "item_status")
    private String itemStatus;

    /**
     * initFlag is an Integer, as on InOutNoticeOrderDetailEo, so an unset flag reads as null.
     */
    @Column(name = "init_flag")
    private Integer initFlag;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "wms_order_no")
    private String wmsOrderNo;
}
