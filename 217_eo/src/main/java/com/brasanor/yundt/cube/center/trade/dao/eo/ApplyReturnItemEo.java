/*
 * Entity for the return-item table; it adds no fields, only a factory that builds instances
 * through BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>退单明细</p>
 */
@Table(name = "tr_apply_return_item")
public class ApplyReturnItemEo extends StdApplyReturnItemEo {

    public static ApplyReturnItemEo newInstance() {
        return BaseEo.newInstance(ApplyReturnItemEo.class);
    }
}
