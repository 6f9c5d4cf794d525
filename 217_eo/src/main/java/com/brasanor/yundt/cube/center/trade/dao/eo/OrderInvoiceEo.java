/*
 * Maps the tr_order_invoice table onto a subclass of StdOrderInvoiceEo; its only member is a
 * factory passing this class to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_order_invoice]
 * </p>
 *
 */
@Table(name = "tr_order_invoice")
public class OrderInvoiceEo extends StdOrderInvoiceEo{
	public static OrderInvoiceEo newInstance(){
		return BaseEo.newInstance(OrderInvoiceEo.class);
	}
	
}
