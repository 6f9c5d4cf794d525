/*
 * Maps one row of cs_inventory_shared_item, which pairs a SKU code with a sharing rule's code and
 * name.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_shared_item")
public class InventorySharedItemEo extends CubeBaseEo {
    @Column(name = "shared_code")
    private String sharedCode;

    @Column(name = "shared_name")
    private String sharedName;

    /**
     * The rule is identified by code and not by id, so a SKU row follows whatever rule currently
     * holds that shared_code.
     */
    @Column(name = "sku_code")
    private String skuCode;
}
