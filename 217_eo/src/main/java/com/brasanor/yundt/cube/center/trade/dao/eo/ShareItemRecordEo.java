/*
 * Maps a row of tr_share_item_record with all columns inherited; newInstance builds it through
 * BaseEo's factory.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * 领取商品记录
 * </p>
 */
@Table(name = "tr_share_item_record")
public class ShareItemRecordEo extends StdShareItemRecordEo {
	
	public static ShareItemRecordEo newInstance() {
		return BaseEo.newInstance(ShareItemRecordEo.class);
	}
}
