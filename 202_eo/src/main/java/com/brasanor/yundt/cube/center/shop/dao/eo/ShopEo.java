/*
 * Maps StdShopEo onto table sc_shop; newInstance passes this class literal to the inherited
 * generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>店铺表数据库映射对象</p>
 *
 */
@Table(name = "sc_shop")
public class ShopEo extends StdShopEo {

    public static ShopEo newInstance() {
        return ShopEo.newInstance(ShopEo.class);
    }
}
