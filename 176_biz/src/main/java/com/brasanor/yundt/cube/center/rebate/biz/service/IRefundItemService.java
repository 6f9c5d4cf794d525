package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.RefundItemReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RefundItemRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RefundItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.RefundItemStatisticVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Declares refund item operations. Removal takes the item id as a String together with the refund
 * header id. statisticByPreSettleId is keyed by the refund header id. batchSave returns an int for
 * the saved list.
 */
public interface IRefundItemService {

	/**
	 * 添加退货明细列表
	 *
	 * @param reqDto
	 * @return
	 */
	Long addRefundItem(RefundItemReqDto reqDto);

	/**
	 * 修改退货明细列表
	 *
	 * @param reqDto
	 * @return
	 */
	void modifyRefundItem(RefundItemReqDto reqDto);

	/**
	 * 删除退货明细
	 *
	 * @param id
	 */
	void removeRefundItem(String id, Long refundId);

	/**
	 * 根据id查询退货明细列表
	 *
	 * @param id
	 * @return
	 */
	RefundItemRespDto queryById(Long id);

	/**
	 * 分页查询退货明细列表
	 *
	 * @param refundOrderNo
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<RefundItemRespDto> queryByPage(String refundOrderNo, Integer pageNum, Integer pageSize);

	/**
	 * 根据表头id，统计退货明细总数及总金额
	 *
	 * @param refundId
	 * @return
	 */
	RefundItemStatisticVo statisticByPreSettleId(Long refundId);

	/**
	 * 元数据加工之前判断是否已经存在此退货订单
	 *
	 * @param refundOrderNo
	 * @return
	 */
	boolean checkRefundOrderExists(String refundOrderNo);

	/**
	 * 批量保存
	 *
	 * @param items
	 * @return
	 */
	int batchSave(List<RefundItemEo> items);
}
