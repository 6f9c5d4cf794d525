/*
 * Maps StdShopAddressEo onto table sc_shop_address; newInstance passes this class literal to the
 * inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>店铺地址数据库映射对象</p>
 *
 */
@Table(name = "sc_shop_address")
public class ShopAddressEo extends StdShopAddressEo {

    public static ShopAddressEo newInstance() {
        return ShopAddressEo.newInstance(ShopAddressEo.class);
    }
}
