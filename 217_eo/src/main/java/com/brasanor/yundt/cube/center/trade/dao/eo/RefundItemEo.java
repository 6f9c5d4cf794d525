/*
 * Maps tr_refund_item onto a subclass of StdRefundItemEo; its one member is a factory that
 * delegates to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_refund_item]
 * </p>
 *
 */
@Table(name = "tr_refund_item")
public class RefundItemEo extends StdRefundItemEo{
	public static RefundItemEo newInstance(){
		return BaseEo.newInstance(RefundItemEo.class);
	}
	

}
