package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_take_stock_order")
public class CsInventoryTakeStockOrderEo extends CubeBaseEo {
    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "order_status")
    private String orderStatus;

    @Column(name = "remark")
    private String remark;
}
