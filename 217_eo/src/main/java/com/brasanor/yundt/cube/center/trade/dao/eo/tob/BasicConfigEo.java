/*
 * Maps tr_basic_config over the columns of StdBasicConfigEo. It adds only a newInstance factory
 * that delegates to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo.tob;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * Description: EO->[tr_basic_config]
 * </p>
 */
@Table(name = "tr_basic_config")
public class BasicConfigEo extends StdBasicConfigEo {

    public static BasicConfigEo newInstance() {
        return BaseEo.newInstance(BasicConfigEo.class);
    }
}
