/*
 * Maps business-change rows to table tr_biz_change on top of the parent's columns.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>业务变更</p>
 *
 */
@Table(name = "tr_biz_change")
public class BizChangeEo extends StdBizChangeEo {
    /**
     * Delegates creation to BaseEo's factory.
     */
    public static BizChangeEo newInstance() {
        return BaseEo.newInstance(BizChangeEo.class);
    }
}
