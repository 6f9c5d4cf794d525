/*
 * Maps tr_pickup_record onto a subclass of StdPickupRecordEo; its sole member is a factory
 * delegating to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * Description: EO->[tr_pickup_record]
 * </p>
 *
 */
@Table(name = "tr_pickup_record")
public class PickupRecordEo extends StdPickupRecordEo{
	public static PickupRecordEo newInstance(){
		return BaseEo.newInstance(PickupRecordEo.class);
	}
	

}
