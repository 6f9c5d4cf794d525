/*
 * Maps a row of the cs_inventory_warning table to a Lombok bean pairing a SKU and warehouse with a
 * warning inventory level and an available amount, both BigDecimal.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_warning")
public class CsInventoryWarningEo extends CubeBaseEo {
    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "warning_inventory")
    private BigDecimal warningInventory;

    /**
     * No comparison between available and warningInventory happens in this class; any such check
     * must use compareTo.
     */
    @Column(name = "available")
    private BigDecimal available;

    public static CsInventoryWarningEo newInstance() {
        return new CsInventoryWarningEo();
    }
}
