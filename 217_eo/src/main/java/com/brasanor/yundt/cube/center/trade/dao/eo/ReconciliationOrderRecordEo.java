/*
 * Maps tr_reconciliation_order_record onto a subclass of StdReconciliationOrderRecordEo; the only
 * member added here is newInstance, which hands this class to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * Description: EO->[tr_reconciliation_order_record]
 * 对账获取外部系统订单的记录
 * </p>
 *
 */
@Table(name = "tr_reconciliation_order_record")
public class ReconciliationOrderRecordEo extends StdReconciliationOrderRecordEo{
	public static ReconciliationOrderRecordEo newInstance(){
		return BaseEo.newInstance(ReconciliationOrderRecordEo.class);
	}
	

}
