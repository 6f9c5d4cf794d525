/*
 * Binds tr_trolley_item rows to a StdTrolleyItemEo subclass, built by newInstance through
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_trolley_item")
public class TrolleyItemEo extends StdTrolleyItemEo {
    public static TrolleyItemEo newInstance() {
        return BaseEo.newInstance(TrolleyItemEo.class);
    }
}
