/*
 * Maps the header of the cs_out_planned_order table onto a Lombok bean. It carries order number,
 * type, status, platform order number, business date, and the delivery warehouse as id, code and
 * name. doneOutQuantity and totalQuantity are separate BigDecimal columns that this class never
 * relates to each other.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_out_planned_order")
public class CsOutPlannedOrderEo extends CubeBaseEo {
    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "done_out_quantity")
    private BigDecimal doneOutQuantity;

    @Column(name = "supplier_id")
    private Long supplierId;

    @Column(name = "remark")
    private String remark;

    @Column(name = "no_batch")
    private Integer noBatch;

    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "delivery_warehouse_code")
    private String deliveryWarehouseCode;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "order_type")
    private String orderType;

    /**
     * bizDate is a mutable java.util.Date, and the Lombok getter and setter pass the same
     * reference, so a caller that edits it afterwards changes this entity.
     */
    @Column(name = "biz_date")
    private Date bizDate;

    @Column(name = "delivery_warehouse_id")
    private Long deliveryWarehouseId;

    @Column(name = "delivery_warehouse_name")
    private String deliveryWarehouseName;

    public static CsOutPlannedOrderEo newInstance() {
        return new CsOutPlannedOrderEo();
    }
}
