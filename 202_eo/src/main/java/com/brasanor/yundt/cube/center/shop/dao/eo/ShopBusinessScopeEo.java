/*
 * Maps StdShopBusinessScopeEo onto table sc_shop_business_scope; newInstance passes this class
 * literal to the inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>店铺经营范围数据库映射对象</p>
 *
 */
@Table(name = "sc_shop_business_scope")
public class ShopBusinessScopeEo extends StdShopBusinessScopeEo {

    public static ShopBusinessScopeEo newInstance() {
        return ShopBusinessScopeEo.newInstance(ShopBusinessScopeEo.class);
    }
}
