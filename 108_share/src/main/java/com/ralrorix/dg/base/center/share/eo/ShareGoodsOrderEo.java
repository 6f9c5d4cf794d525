/*
 * Maps one header row of cs_share_goods_order through Lombok accessors. The row records an order's
 * number, status, business type, platform number and line type. It also records a total quantity,
 * plus id, code and name for both the receiving and the supplying warehouse.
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
@Table(name = "cs_share_goods_order")
public class ShareGoodsOrderEo extends CubeBaseEo {
    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "business_type")
    private String businessType;

    /**
     * Each warehouse is stored three ways, as id, code and name, so changing one on an existing
     * order means setting all three.
     */
    @Column(name = "receive_warehouse_code")
    private String receiveWarehouseCode;

    @Column(name = "supply_warehouse_code")
    private String supplyWarehouseCode;

    @Column(name = "remark")
    private String remark;

    @Column(name = "platform_no")
    private String platformNo;

    @Column(name = "receive_warehouse_id")
    private Long receiveWarehouseId;

    @Column(name = "supply_warehouse_id")
    private Long supplyWarehouseId;

    /**
     * This total is a stored column; nothing here sums the detail rows' quantities into it.
     */
    @Column(name = "total_quantity")
    private BigDecimal totalQuantity;

    @Column(name = "receive_warehouse_name")
    private String receiveWarehouseName;

    @Column(name = "supply_warehouse_name")
    private String supplyWarehouseName;

    @Column(name = "line_type")
    private String lineType;
}
