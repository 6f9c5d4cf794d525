/*
 * Maps the header of the cs_out_notice_order table onto a Lombok bean. It names both sides of a
 * move, an out side and an in side, each with a physical and a logical warehouse held as a code
 * and name pair. It also holds status, type, linked numbers and a remark.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_out_notice_order")
public class CsOutNoticeOrderEo extends CubeBaseEo {
    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "relevance_no")
    private String relevanceNo;

    @Column(name = "pre_order_no")
    private String preOrderNo;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "external_order_no")
    private String externalOrderNo;

    @Column(name = "in_physics_warehouse_code")
    private String inPhysicsWarehouseCode;

    @Column(name = "in_physics_warehouse_name")
    private String inPhysicsWarehouseName;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "out_logic_warehouse_code")
    private String outLogicWarehouseCode;

    @Column(name = "out_logic_warehouse_name")
    private String outLogicWarehouseName;

    @Column(name = "out_physics_warehouse_code")
    private String outPhysicsWarehouseCode;

    @Column(name = "out_physics_warehouse_name")
    private String outPhysicsWarehouseName;

    @Column(name = "in_logic_warehouse_code")
    private String inLogicWarehouseCode;

    @Column(name = "in_logic_warehouse_name")
    private String inLogicWarehouseName;

    @Column(name = "remark")
    private String remark;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "business_type")
    private String businessType;

    /**
     * noBatch is a Boolean here, unlike the Integer used in the planned order and delivery notice
     * entities; a null Boolean used directly in an if statement throws NullPointerException on
     * unboxing.
     */
    @Column(name = "no_batch")
    private Boolean noBatch;

    public static CsOutNoticeOrderEo newInstance() {
        return new CsOutNoticeOrderEo();
    }
}
