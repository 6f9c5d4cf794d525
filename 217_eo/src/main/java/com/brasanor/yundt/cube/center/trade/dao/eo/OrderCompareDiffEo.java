/*
 * Maps the parent's columns to table tr_order_compare_diff.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import javax.persistence.Table;

@Table(name = "tr_order_compare_diff")
public class OrderCompareDiffEo extends StdOrderCompareDiffEo {

    /**
     * The unqualified call resolves to an inherited static newInstance that takes the class.
     */
    public static OrderCompareDiffEo newInstance() {
        return newInstance(OrderCompareDiffEo.class);
    }
}
