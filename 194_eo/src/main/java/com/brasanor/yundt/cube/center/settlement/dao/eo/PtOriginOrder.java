/*
 * Maps st_pt_origin_order with the fields of StdPtOriginOrder, adding nothing but a factory for
 * this subclass.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_pt_origin_order")
public class PtOriginOrder extends StdPtOriginOrder {

    public static PtOriginOrder newInstance() {
        return BaseEo.newInstance(PtOriginOrder.class);
    }
}
