/*
 * Binds tr_order_promotion to a subclass of StdOrderPromotionEo and adds just newInstance, which
 * hands OrderPromotionEo.class to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_order_promotion]
 * </p>
 *
 */
@Table(name = "tr_order_promotion")
public class OrderPromotionEo extends StdOrderPromotionEo{
	public static OrderPromotionEo newInstance(){
		return BaseEo.newInstance(OrderPromotionEo.class);
	}
	

}
