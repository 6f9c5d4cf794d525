/*
 * Maps one sc_r_shop_warehouse row linking a shop id to a warehouse id; Lombok @Data supplies
 * accessors and equals/hashCode that include CubeBaseEo's fields.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_r_shop_warehouse")
public class StdShopWarehouseEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "warehouse_id")
    private Long warehouseId;
}
