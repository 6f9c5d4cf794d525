/*
 * Maps tr_pickup_code onto a subclass of StdPickupCodeEo; newInstance, its only member, delegates
 * to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * Description: EO->[tr_pickup_code]
 * </p>
 *
 */
@Table(name = "tr_pickup_code")
public class PickupCodeEo extends StdPickupCodeEo{
	public static PickupCodeEo newInstance(){
		return BaseEo.newInstance(PickupCodeEo.class);
	}
	

}
