/*
 * Maps a row of tr_share_item_record_detail, whose columns all come from the parent class;
 * newInstance builds it through BaseEo's factory.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

/**
 * <p>
 * 领取商品记录明细
 * </p>
 */
@Table(name = "tr_share_item_record_detail")
public class ShareItemRecordDetailEo extends StdShareItemRecordDetailEo {
	
	public static ShareItemRecordDetailEo newInstance() {
		return BaseEo.newInstance(ShareItemRecordDetailEo.class);
	}
}
