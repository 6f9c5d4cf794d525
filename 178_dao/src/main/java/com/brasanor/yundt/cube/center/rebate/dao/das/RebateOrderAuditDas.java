package com.brasanor.yundt.cube.center.rebate.dao.das;

import com.brasanor.yundt.cube.center.rebate.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateOrderAuditEo;

import org.springframework.stereotype.Repository;

/**
 * 返利审核记录数据
 *
 */
@Repository
public class RebateOrderAuditDas extends AbstractBaseDas<RebateOrderAuditEo, Long> {
}
