/*
 * Ties tr_pickup_detail to a subclass of StdPickupDetailEo and adds only newInstance, which passes
 * this class to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * Description: EO->[tr_pickup_detail]
 * </p>
 *
 */
@Table(name = "tr_pickup_detail")
public class PickupDetailEo extends StdPickupDetailEo{
	public static PickupDetailEo newInstance(){
		return BaseEo.newInstance(PickupDetailEo.class);
	}
	

}
