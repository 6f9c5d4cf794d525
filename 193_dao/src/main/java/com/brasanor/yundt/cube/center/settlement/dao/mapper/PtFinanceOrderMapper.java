/*
 * MyBatis mapper for PtFinanceOrder with only the inherited BaseMapper operations and no custom
 * queries.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtFinanceOrder;

public interface PtFinanceOrderMapper extends BaseMapper<PtFinanceOrder> {

}
