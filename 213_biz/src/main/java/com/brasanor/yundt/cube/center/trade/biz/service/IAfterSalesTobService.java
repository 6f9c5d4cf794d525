package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.GiftAccountReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemDataReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnModTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ReturnCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 售后单2b管理
 * 
 */
public interface IAfterSalesTobService {

	/**
	 * 修改售后单的收货和拒绝
	 */
	void modifyReturnInfo(ReturnModTobReqDto returnModTobReqDto);
	
	/**
	 * 买断退款
	 * @param confirmReqDto
	 */
	void removeRefund(ReturnConfirmRefundReqDto confirmReqDto);
	
	/**
	 * 根据退货单号获取退货统计信息
	 * @param returnNo
	 * @return
	 */
	ReturnCountTobRespDto queryReturnCountTob(String returnNo);

	/**
	 * 修改售后单不确定退货信息
	 * 
	 * @param returnModTobReqDto
	 */
	void modifyUncertainItemReturnInfo(ReturnModTobReqDto returnModTobReqDto);

	/**
	 * tob修改售后单信息
	 * 
	 * @param returnTobReqDto
	 */
	void modifyReturn(ReturnTobReqDto returnTobReqDto);
	
	/**
	 * 批量插入售后单的售后单明细
	 * @param returnItems
	 */
	void batchInsertReturnItems(List<ReturnItemEo> returnItems);

	/**
	 * 赠品退货时调用此方法
	 * 
	 * @param dto
	 */
	@Deprecated
	BigDecimal giftRefund(GiftAccountReqDto dto);
	
	/**
	 * 保存外部售后明细
	 * 
	 * @param returnEo
	 * @param itemConfirmReqDto
	 */
	public void saveOuterReturnItem(ReturnEo returnEo, ReturnItemConfirmReqDto itemConfirmReqDto);

	/**
	 * 变更退货明细退货数量
	 * 
	 * @param data
	 */
	void changeReturnItem(ReturnItemDataReqDto data);
}
