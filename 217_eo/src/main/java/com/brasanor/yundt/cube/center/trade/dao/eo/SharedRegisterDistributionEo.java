/*
 * Maps a row of tr_share_register_distribution, inheriting every column, and offers newInstance to
 * build it through BaseEo's generic factory.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * 邀请注册分润信息
 * </p>
 */
@Table(name = "tr_share_register_distribution")
public class SharedRegisterDistributionEo extends StdSharedRegisterDistributionEo {
		
		public static SharedRegisterDistributionEo newInstance() {
			return BaseEo.newInstance(SharedRegisterDistributionEo.class);
		}
	}
