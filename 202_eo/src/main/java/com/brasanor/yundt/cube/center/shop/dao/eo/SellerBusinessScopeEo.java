/*
 * Maps StdSellerBusinessScopeEo onto table sc_seller_business_scope and adds a class-based
 * factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>经营范围数据库映射对象</p>
 *
 */
@Table(name = "sc_seller_business_scope")
public class SellerBusinessScopeEo extends StdSellerBusinessScopeEo {

    /**
     * A fixed version stops Java from deriving one from the class shape, so compatible member
     * changes keep deserialization working.
     */
    private static final long serialVersionUID = 3902334615869398989L;

    public static SellerBusinessScopeEo newInstance() {
        return SellerBusinessScopeEo.newInstance(SellerBusinessScopeEo.class);
    }
}
