package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReconciliationTaskEo;

import org.springframework.stereotype.Service;

/**
 *
 *	对账任务服务实现类
 *
 */
@Service
public class ReconciliationTaskDas extends AbstractBaseDas<ReconciliationTaskEo, String> {

}
