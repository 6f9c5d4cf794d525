/*
 * Maps tr_ref_delivery_order onto a subclass of StdRefDeliveryOrderEo; its single member passes
 * RefDeliveryOrderEo.class to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_ref_delivery_order]
 * </p>
 *
 */
@Table(name = "tr_ref_delivery_order")
public class RefDeliveryOrderEo extends StdRefDeliveryOrderEo{
	public static RefDeliveryOrderEo newInstance(){
		return BaseEo.newInstance(RefDeliveryOrderEo.class);
	}
	

}
