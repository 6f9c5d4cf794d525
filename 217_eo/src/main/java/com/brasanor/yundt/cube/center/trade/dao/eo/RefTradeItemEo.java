/*
 * Binds tr_ref_trade_item to a subclass of StdRefTradeItemEo, with newInstance as its sole member,
 * built on BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_ref_trade_item]
 * </p>
 *
 */
@Table(name = "tr_ref_trade_item")
public class RefTradeItemEo extends StdRefTradeItemEo{
	public static RefTradeItemEo newInstance(){
		return BaseEo.newInstance(RefTradeItemEo.class);
	}
	

}
