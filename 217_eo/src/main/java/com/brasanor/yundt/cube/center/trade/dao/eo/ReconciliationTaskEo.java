/*
 * Binds tr_reconciliation_task to a subclass of StdReconciliationTaskEo, adding only a newInstance
 * factory that delegates to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * Description: EO->[tr_reconciliation_task]
 * 对账任务定义
 * </p>
 *
 */
@Table(name = "tr_reconciliation_task")
public class ReconciliationTaskEo extends StdReconciliationTaskEo{
	public static ReconciliationTaskEo newInstance(){
		return BaseEo.newInstance(ReconciliationTaskEo.class);
	}
	

}
