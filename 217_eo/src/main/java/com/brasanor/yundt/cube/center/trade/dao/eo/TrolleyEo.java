/*
 * Binds tr_trolley rows to a StdTrolleyEo subclass; newInstance builds one through BaseEo.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "tr_trolley")
public class TrolleyEo extends StdTrolleyEo {
    public static TrolleyEo newInstance() {
        return BaseEo.newInstance(TrolleyEo.class);
    }
}
