/*
 * Maps StdShopUserEo onto table sc_r_shop_user; newInstance passes this class literal to the
 * generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>店铺用户关联数据库映射对象</p>
 *
 */
@Table(name = "sc_r_shop_user")
public class ShopUserEo extends StdShopUserEo {

    public static ShopUserEo newInstance() {
        return ShopUserEo.newInstance(ShopUserEo.class);
    }
}
