/*
 * Represents the header row of the cs_in_planned_order table; Lombok supplies a getter and setter
 * per field and each @Column binds a field to its column. Warehouse and supplier references are
 * each stored as a Long id and a String code. Nothing in this class keeps the id and code
 * consistent, so a caller that sets one must set the other itself.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_in_planned_order")
public class CsInPlannedOrderEo extends CubeBaseEo {
    @Column(name = "order_type")
    private String orderType;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "business_type")
    private String businessType;

    @Column(name = "platform_order_no")
    private String platformOrderNo;

    @Column(name = "receive_warehouse_id")
    private Long receiveWarehouseId;

    @Column(name = "receive_warehouse_code")
    private String receiveWarehouseCode;

    @Column(name = "receive_warehouse_name")
    private String receiveWarehouseName;

    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "supplier_id")
    private Long supplierId;

    @Column(name = "supplier_code")
    private String supplierCode;

    @Column(name = "remark")
    private String remark;

    @Column(name = "estimated_time")
    private Date estimatedTime;

    @Column(name = "closed_flag")
    private String closedFlag;

    @Column(name = "closed_time")
    private Date closedTime;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "biz_date")
    private Date bizDate;

    /**
     * noBatch is an Integer here but a Boolean in CsOutNoticeOrderEo, so copying it between those
     * entities needs an explicit conversion.
     */
    @Column(name = "no_batch")
    private Integer noBatch;

    public static CsInPlannedOrderEo newInstance() {
        return new CsInPlannedOrderEo();
    }
}
