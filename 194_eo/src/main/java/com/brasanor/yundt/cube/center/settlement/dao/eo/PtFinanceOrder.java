/*
 * Maps st_pt_finance_order with StdPtFinanceOrder's fields alone, adding just a factory that
 * returns this subclass.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_pt_finance_order")
public class PtFinanceOrder extends StdPtFinanceOrder {

    public static PtFinanceOrder newInstance() {
        return BaseEo.newInstance(PtFinanceOrder.class);
    }
}
