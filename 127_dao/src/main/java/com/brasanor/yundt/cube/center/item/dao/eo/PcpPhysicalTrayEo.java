/*
 * Maps a row of it_pcp_physical_tray linking an item id to a physical warehouse by code, name and
 * id, together with a tray count. Lombok supplies accessors and superclass-aware equality.
 */
package com.brasanor.yundt.cube.center.item.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "it_pcp_physical_tray")
public class PcpPhysicalTrayEo extends CubeBaseEo {

    @Column(name = "physical_warehouse_code")
    private String physicalWarehouseCode;

    @Column(name = "item_id")
    private Long itemId;

    /**
     * pageNum and pageSize are mapped as table columns like the other fields.
     */
    @Column(name = "page_num")
    private Integer pageNum;

    @Column(name = "page_size")
    private Integer pageSize;

    /**
     * trayNum is a Long count with no bounds enforced here.
     */
    @Column(name = "tray_num")
    private Long trayNum;

    @Column(name = "physical_warehouse_name")
    private String physicalWarehouseName;

    @Column(name = "physical_warehouse_id")
    private Long physicalWarehouseId;

    public static PcpPhysicalTrayEo newInstance() {
        return BaseEo.newInstance(PcpPhysicalTrayEo.class);
    }

    public static PcpPhysicalTrayEo newInstance(Map<String, Object> extFields) {
        return BaseEo.newInstance(PcpPhysicalTrayEo.class, extFields);
    }
}
