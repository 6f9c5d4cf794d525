/*
 * Maps StdShopWarehouseEo onto table sc_r_shop_warehouse; newInstance passes this class literal to
 * the inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>店铺关联仓库数据库映射对象</p>
 *
 */
@Table(name = "sc_r_shop_warehouse")
public class ShopWarehouseEo extends StdShopWarehouseEo {

    public static ShopWarehouseEo newInstance() {
        return ShopWarehouseEo.newInstance(ShopWarehouseEo.class);
    }
}
