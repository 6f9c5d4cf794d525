/*
 * Binds tr_pay_config to a subclass of StdPayConfigEo, adding just a newInstance factory built on
 * BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_pay_config]
 * </p>
 *
 */
@Table(name = "tr_pay_config")
public class PayConfigEo extends StdPayConfigEo{
	public static PayConfigEo newInstance(){
		return BaseEo.newInstance(PayConfigEo.class);
	}
	

}
