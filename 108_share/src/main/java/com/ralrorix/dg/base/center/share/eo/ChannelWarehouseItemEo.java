/*
 * Maps one row of cs_channel_warehouse_item. Each row ties an item, by both id and code, to
 * warehouse ids.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_channel_warehouse_item")
public class ChannelWarehouseItemEo extends CubeBaseEo {
    /**
     * ChannelWarehouseItemDomainImpl.deleteByRelVirtualWarehouseId matches on this column, so it
     * removes all item rows that share one value in a single delete.
     */
    @Column(name = "rel_virtual_warehouse_id")
    private Long relVirtualWarehouseId;

    @Column(name = "item_code")
    private String itemCode;

    @Column(name = "virtual_id")
    private Long virtualId;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "type")
    private String type;

    @Column(name = "item_id")
    private Long itemId;

    @Column(name = "item_name")
    private String itemName;
}
