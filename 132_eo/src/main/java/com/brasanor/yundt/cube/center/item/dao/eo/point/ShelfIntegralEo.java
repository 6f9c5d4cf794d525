/*
 * Entity mapped to table it_shelf_integral, with a single no-argument factory that delegates to
 * BaseEo.newInstance with ShelfIntegralEo.class.
 */
package com.brasanor.yundt.cube.center.item.dao.eo.point;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 积分货架商品
 */
@Table(name="it_shelf_integral")
public class ShelfIntegralEo extends StdShelfIntegralEo {
    public static ShelfIntegralEo newInstance() {
        return BaseEo.newInstance(ShelfIntegralEo.class);
    }
}
