package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.SettleItemReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.SettleItemRespDto;
import com.brasanor.yundt.cube.center.rebate.dao.eo.SettleItemEo;
import com.brasanor.yundt.cube.center.rebate.dao.vo.SettleItemStatisticVo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Declares settle item operations. Removal takes the item id as a String together with the
 * pre-settle header id. Paging is keyed by the payment order number. isOrderNoExists is checked
 * before metadata processing.
 */
public interface ISettleItemService {


	/**
	 * 添加结算单明细
	 *
	 * @param reqDto
	 * @return
	 */
	Long addSettleItem(SettleItemReqDto reqDto);

	/**
	 * 修改结算明细列表
	 *
	 * @param reqDto
	 * @return
	 */
	void modifySettleItem(SettleItemReqDto reqDto);

	/**
	 * 删除结算单
	 *
	 * @param id
	 */
	void removeSettleItem(String id, Long preSettleId);

	/**
	 * 根据id查询结算明细列表
	 *
	 * @param id
	 * @return
	 */
	SettleItemRespDto queryById(Long id);

	/**
	 * 分页查询结算明细列表
	 *
	 * @param orderNo  支付单号
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	PageInfo<SettleItemRespDto> queryByPage(String orderNo, Integer pageNum, Integer pageSize);

	/**
	 * 根据表头id，统计结算明细总数及总金额
	 *
	 * @param preSettleId
	 * @return
	 */
	SettleItemStatisticVo statisticByPreSettleId(Long preSettleId);

	/**
	 * 元数据加工之前判断是否已经存在支付订单号
	 *
	 * @param orderNo
	 * @return
	 */
	boolean isOrderNoExists(String orderNo);

	/**
	 * 批量保存
	 *
	 * @param items
	 * @return
	 */
	int batchSave(List<SettleItemEo> items);
}
