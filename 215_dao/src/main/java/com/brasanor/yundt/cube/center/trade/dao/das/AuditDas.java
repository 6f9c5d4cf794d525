package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditEo;

import org.springframework.stereotype.Service;

/**
 * 稽查记录明细 数据访问层
 */
@Service
public class AuditDas extends AbstractBaseDas<AuditEo, String> {
}
