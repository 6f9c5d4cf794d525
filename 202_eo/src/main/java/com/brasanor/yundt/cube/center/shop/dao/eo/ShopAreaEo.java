/*
 * Maps StdShopAreaEo onto table sc_r_shop_area; newInstance passes this class literal to the
 * generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>店铺服务区域数据库映射对象</p>
 *
 */
@Table(name = "sc_r_shop_area")
public class ShopAreaEo extends StdShopAreaEo {

    public static ShopAreaEo newInstance() {
        return ShopAreaEo.newInstance(ShopAreaEo.class);
    }
}
