/*
 * Maps StdSellerEo onto table sc_seller; several other entities in this package call their factory
 * through SellerEo.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>商家基础信息表数据库映射对象</p>
 *
 */
@Table(name = "sc_seller")
public class SellerEo extends StdSellerEo {
    /**
     * Pinned so serialized sellers stay readable after compatible member changes.
     */
    private static final long serialVersionUID = 3902334615867398989L;


    public static SellerEo newInstance() {
        return SellerEo.newInstance(SellerEo.class);
    }
}
