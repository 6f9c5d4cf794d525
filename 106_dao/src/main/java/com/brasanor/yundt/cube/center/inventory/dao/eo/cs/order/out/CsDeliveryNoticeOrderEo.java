/*
 * Maps the header of the cs_delivery_notice_order table to a Lombok bean with one getter and
 * setter per column field. Besides status and linked numbers, it names several warehouses, each as
 * a separate code and name pair: the order's warehouse, a delivery physical and a delivery logical
 * warehouse, and an out physical warehouse. The class does not tie any code to its name.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_delivery_notice_order")
public class CsDeliveryNoticeOrderEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "no_batch")
    private Integer noBatch;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "delivery_physics_warehouse_code")
    private String deliveryPhysicsWarehouseCode;

    @Column(name = "delivery_physics_warehouse_name")
    private String deliveryPhysicsWarehouseName;

    /**
     * skuNum is a String here though it is a BigDecimal in CsReceiveNoticeOrderEo; numeric work on
     * it needs parsing first.
     */
    @Column(name = "sku_num")
    private String skuNum;

    @Column(name = "total_cartons")
    private BigDecimal totalCartons;

    /**
     * mergeQuantity is a String here but a BigDecimal in CsOutResultOrderEo, while totalCartons is
     * a BigDecimal in both.
     */
    @Column(name = "merge_quantity")
    private String mergeQuantity;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "delivery_logic_warehouse_code")
    private String deliveryLogicWarehouseCode;

    @Column(name = "delivery_logic_warehouse_name")
    private String deliveryLogicWarehouseName;

    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    public static CsDeliveryNoticeOrderEo newInstance() {
        return new CsDeliveryNoticeOrderEo();
    }
}
