/*
 * Declares data access for in/out result orders: a chainable query wrapper for building filters, a
 * record update returning an int, and a lookup by Long primary key.
 */
package com.ralrorix.dg.base.center.inventory.dao.das;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;

/**
 * 出入库结果单 DAS
 */
public interface IInOutResultOrderDas {

    ExtQueryChainWrapper<InOutResultOrderEo> filter();

    int updateSelective(InOutResultOrderEo record);

    InOutResultOrderEo selectByPrimaryKey(Long key);
}
