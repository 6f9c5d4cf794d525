/*
 * Ties tr_order_sale_person to a subclass of StdOrderSalePersonEo, adding only newInstance, which
 * passes this class to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_order_sale_person]
 * </p>
 *
 */
@Table(name = "tr_order_sale_person")
public class OrderSalePersonEo extends StdOrderSalePersonEo{
	public static OrderSalePersonEo newInstance(){
		return BaseEo.newInstance(OrderSalePersonEo.class);
	}
	

}
