/*
 * Maps a row of tr_share_distribution with all columns inherited; newInstance builds it through
 * BaseEo's factory.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * 分享记录表
 * </p>
 */
@Table(name = "tr_share_distribution")
public class SharedDistributionEo extends StdSharedDistributionEo {
	
	public static SharedDistributionEo newInstance() {
		return BaseEo.newInstance(SharedDistributionEo.class);
	}
}
