/*
 * Maps StdSellerAreaEo onto table sc_r_seller_area; newInstance hands this class literal to the
 * inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>卖家服务区域数据库映射对象</p>
 *
 */
@Table(name = "sc_r_seller_area")
public class SellerAreaEo extends StdSellerAreaEo {

    public static SellerAreaEo newInstance() {
        return SellerAreaEo.newInstance(SellerAreaEo.class);
    }
}
