/*
 * Read-side contract for delivery notice orders. Lookups go by primary key, document number,
 * pre-order number or relevance number. selectByPrimaryKey hands back the persistence entity,
 * while the other single lookups return a response DTO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Besides single lookups, it offers paged queries over orders and over the detail lines of one
 * order, both wrapped in PageHelper PageInfo. It also has a stock query that takes one warehouse
 * code with a list of cargo codes, and a check that takes a list of pre-order numbers and returns
 * a list of strings.
 */
public interface ICsDeliveryNoticeOrderQueryService {
	/**
	 * selectByPrimaryKey
	 * 
	 * @param id
	 * @return
	 */
	CsDeliveryNoticeOrderEo selectByPrimaryKey(Long id);
	
	/**
	 * queryById
	 * 
	 * @param id
	 * @return
	 */
	CsDeliveryNoticeOrderRespDto queryById(Long id);
	
	/**
	 * queryByDocumentNo
	 * 
	 * @param documentNo
	 * @return
	 */
	CsDeliveryNoticeOrderRespDto queryByDocumentNo(String documentNo);
	
	/**
	 * queryByPage
	 * 
	 * @param csDeliveryNoticeOrderQueryDto
	 * @return
	 */
	PageInfo<CsDeliveryNoticeOrderRespDto> queryByPage(CsDeliveryNoticeOrderQueryDto csDeliveryNoticeOrderQueryDto);
	
	/**
	 * 查找预扣单仓库
	 * @param preOrderNo
	 * @return
	 */
	CsDeliveryNoticeOrderRespDto queryByPreOrderNo(String preOrderNo);

	/**
	 * 查询仓库库存信息
	 * @return
	 */
	List<CsLogicInventoryTotalEo> queryWarehouseInventory(String wareCode, List<String> cargoCodes);

	/**
	 * 获取预扣单号中已存在对应批次信息中的预扣单号
	 *
	 * @param preOrderNos 输入的预扣单号列表
	 * @return 已存在的预扣单号列表
	 */
	List<String> queryPreOrderNoIsBatch(List<String> preOrderNos);
	

	/**
	 * 根据单据号查询二期详情：通知单详情，附带发货结果单
	 */
	CsDeliveryNoticeOrderRespDto queryVersionSecondByDocumentNo(String documentNo);

	/**
	 * 根据单据号分页查询商品详情
	 */
	PageInfo<CsDeliveryNoticeOrderDetailRespDto> queryDeliveryNoticeOrderDetails(CsDeliveryNoticeOrderDetailQueryDto queryDto);

	/**
	 * 根据关联单号查询发货通知单详情，不存在时返回null
	 */
	CsDeliveryNoticeOrderRespDto queryByRelevanceNo(String relevanceNo);
}
