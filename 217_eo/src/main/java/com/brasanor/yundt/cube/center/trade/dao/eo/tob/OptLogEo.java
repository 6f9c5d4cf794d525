/*
 * Maps tr_opt_log over the columns of StdOptLogEo. Instances come from newInstance, which
 * delegates to the class-based BaseEo factory.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo.tob;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * Description: EO->[tr_opt_log]
 * </p>
 */
@Table(name = "tr_opt_log")
public class OptLogEo extends StdOptLogEo {

    public static OptLogEo newInstance() {
        return BaseEo.newInstance(OptLogEo.class);
    }
}
