/*
 * Maps tr_order_proof onto a subclass of StdOrderProofEo; the only addition is a newInstance
 * factory delegating to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_order_proof]
 * </p>
 *
 */
@Table(name = "tr_order_proof")
public class OrderProofEo extends StdOrderProofEo{
	public static OrderProofEo newInstance(){
		return BaseEo.newInstance(OrderProofEo.class);
	}
	

}
