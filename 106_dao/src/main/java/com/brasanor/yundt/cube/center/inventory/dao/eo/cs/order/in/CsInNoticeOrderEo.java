/*
 * Maps rows of the cs_in_notice_order table onto a mutable object. Lombok gives each private field
 * a getter and setter, and each @Column names the column that field binds to. Every field declared
 * here is a String, so no number or date conversion happens in this class.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_in_notice_order")
public class CsInNoticeOrderEo extends CubeBaseEo {
    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "out_warehouse_code")
    private String outWarehouseCode;

    @Column(name = "out_warehouse_name")
    private String outWarehouseName;

    /**
     * Same as calling the no-argument constructor; every field declared here starts null.
     */
    public static CsInNoticeOrderEo newInstance() {
        return new CsInNoticeOrderEo();
    }
}
