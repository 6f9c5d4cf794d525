/*
 * Maps tr_ref_trade_invoice onto a subclass of StdRefTradeInvoiceEo; the only addition is a
 * factory passing this class to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_ref_trade_invoice]
 * </p>
 *
 */
@Table(name = "tr_ref_trade_invoice")
public class RefTradeInvoiceEo extends StdRefTradeInvoiceEo{
	public static RefTradeInvoiceEo newInstance(){
		return BaseEo.newInstance(RefTradeInvoiceEo.class);
	}
	

}
