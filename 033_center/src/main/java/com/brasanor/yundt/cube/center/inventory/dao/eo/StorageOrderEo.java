/*
 * Maps in_storage_order headers, extending the status-only StdStorageOrderEo with the warehouse by
 * id, code and name, a logic warehouse id, order and business identifiers, source, type, category
 * and audit details. Type, category and orderSrc are String here, while StorageOrderDetailEo maps
 * same-named columns as Integer, so copying between header and detail needs a conversion.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_storage_order")
public class StorageOrderEo extends StdStorageOrderEo {
    /**
     * Declared here as Long, alongside the warehouse code and name columns below.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "business_id")
    private Long businessId;

    @Column(name = "order_src")
    private String orderSrc;

    @Column(name = "order_src_id")
    private Long orderSrcId;

    @Column(name = "audit_person")
    private String auditPerson;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "type")
    private String type;

    @Column(name = "category")
    private String category;

    @Column(name = "logic_warehouse_id")
    private Long logicWarehouseId;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    public static StorageOrderEo newInstance() {
        return new StorageOrderEo();
    }
}
