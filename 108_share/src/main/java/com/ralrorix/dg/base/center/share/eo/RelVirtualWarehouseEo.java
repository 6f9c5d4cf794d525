/*
 * Maps one row of cs_rel_virtual_warehouse through Lombok accessors. A row links a channel
 * warehouse, by id and code, to a virtual warehouse, by id, code, name, type and status. It also
 * stores a priority, a share ratio, a validity flag and a referenced warehouse code.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_rel_virtual_warehouse")
public class RelVirtualWarehouseEo extends CubeBaseEo {
    @Column(name = "channel_warehouse_id")
    private Long channelWarehouseId;

    @Column(name = "valid_flag")
    private String validFlag;

    @Column(name = "virtual_warehouse_id")
    private Long virtualWarehouseId;

    /**
     * ChannelWarehouseItemDomainImpl.queryRelConfigByWarehouse like-matches on this column and
     * copies it into ShareConfigDto.receiveWarehouseCode.
     */
    @Column(name = "channel_warehouse_code")
    private String channelWarehouseCode;

    @Column(name = "priority")
    private Integer priority;

    /**
     * This is a BigDecimal, so ratios such as 0.5 are stored exactly; compare them with compareTo,
     * not equals.
     */
    @Column(name = "share_ratio")
    private BigDecimal shareRatio;

    @Column(name = "virtual_warehouse_code")
    private String virtualWarehouseCode;

    @Column(name = "rel_item_type")
    private Integer relItemType;

    /**
     * queryRelConfigByWarehouse like-matches on this column and copies it into
     * ShareConfigDto.shareWarehouseName.
     */
    @Column(name = "virtual_warehouse_name")
    private String virtualWarehouseName;

    /**
     * This is an Integer, while VirtualWarehouseEo itself keeps warehouse_type as a String.
     */
    @Column(name = "virtual_warehouse_type")
    private Integer virtualWarehouseType;

    /**
     * IRelVirtualWarehouseDomain declares an updateStatus that takes a list of ids and one status
     * string.
     */
    @Column(name = "virtual_warehouse_status")
    private String virtualWarehouseStatus;

    @Column(name = "remark")
    private String remark;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "ref_warehouse_code")
    private String refWarehouseCode;
}
