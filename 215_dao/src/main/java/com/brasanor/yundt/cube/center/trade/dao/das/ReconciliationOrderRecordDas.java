package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReconciliationOrderRecordEo;

import org.springframework.stereotype.Service;

/**
 *
 * 对账单服务实现类
 *
 */
@Service
public class ReconciliationOrderRecordDas extends AbstractBaseDas<ReconciliationOrderRecordEo, String> {

}
