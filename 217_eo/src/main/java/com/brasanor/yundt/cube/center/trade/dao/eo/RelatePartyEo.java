/*
 * Ties tr_relate_party to a subclass of StdRelatePartyEo, adding only newInstance, which passes
 * this class to BaseEo.newInstance.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * 
 * <p>
 * Description: EO->[tr_relate_party]
 * </p>
 *
 */
@Table(name = "tr_relate_party")
public class RelatePartyEo extends StdRelatePartyEo{
	public static RelatePartyEo newInstance(){
		return BaseEo.newInstance(RelatePartyEo.class);
	}
	

}
