/*
 * Maps StdShopDirFreightEo onto table sc_shop_dir_freight; newInstance passes this class literal
 * to the inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>
 * 店铺直营运费配置
 * </p>
 *
 */
@Table(name = "sc_shop_dir_freight")
public class ShopDirFreightEo extends StdShopDirFreightEo {

    public static ShopDirFreightEo newInstance() {
        return ShopDirFreightEo.newInstance(ShopDirFreightEo.class);
    }
}
