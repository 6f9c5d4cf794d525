/*
 * Maps the cs_inventory_adjust table, an adjustment header holding a document number, status and
 * warehouse identity. The same document_no column name appears on cs_inventory_adjust_detail.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_adjust")
public class CsInventoryAdjustEo extends CubeBaseEo {
    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * Returns a new, empty header on each call.
     */
    public static CsInventoryAdjustEo newInstance() {
        return new CsInventoryAdjustEo();
    }
}
