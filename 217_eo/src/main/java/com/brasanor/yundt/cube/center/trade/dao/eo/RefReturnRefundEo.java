/*
 * Ties tr_ref_return_refund to a subclass of StdRefReturnRefundEo and adds just newInstance, which
 * delegates to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_ref_return_refund]
 * </p>
 *
 */
@Table(name = "tr_ref_return_refund")
public class RefReturnRefundEo extends StdRefReturnRefundEo{
	public static RefReturnRefundEo newInstance(){
		return BaseEo.newInstance(RefReturnRefundEo.class);
	}
	

}
