/*
 * Maps StdShopChannelEo onto table sc_shop_channel; newInstance passes this class literal to the
 * inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>店铺垂直渠道表数据库映射对象</p>
 *
 */
@Table(name = "sc_shop_channel")
public class ShopChannelEo extends StdShopChannelEo {

    public static ShopChannelEo newInstance() {
        return ShopChannelEo.newInstance(ShopChannelEo.class);
    }
}
