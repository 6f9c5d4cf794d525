/*
 * Maps the header of the cs_receive_notice_order table to a Lombok bean. It carries status and
 * linked numbers, a receiving and a delivery warehouse each as a code and name pair, and
 * organization references.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_receive_notice_order")
public class CsReceiveNoticeOrderEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    /**
     * skuNum is a BigDecimal here but a String in CsDeliveryNoticeOrderEo, so moving the value
     * between the two entities needs an explicit conversion such as toPlainString or new
     * BigDecimal(text); the latter throws NumberFormatException on non-numeric text.
     */
    @Column(name = "sku_num")
    private BigDecimal skuNum;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "delivery_warehouse_code")
    private String deliveryWarehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "delivery_warehouse_name")
    private String deliveryWarehouseName;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    public static CsReceiveNoticeOrderEo newInstance() {
        return new CsReceiveNoticeOrderEo();
    }
}
