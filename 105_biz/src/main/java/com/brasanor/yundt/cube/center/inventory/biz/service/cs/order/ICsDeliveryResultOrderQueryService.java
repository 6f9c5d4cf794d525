/*
 * Read-side contract for delivery result orders. It covers single lookups by primary key, document
 * number or pre-order number, list lookups by pre-order, relevance or order number, and paged or
 * unpaged searches driven by the same query DTO.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryTotalCartonsRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Return types vary by call. selectByPrimaryKey and queryByRelevanceNo give persistence entities,
 * and most other calls give response DTOs. queryDetailPage pages a detail DTO from a separate
 * domain package, which is not the same type as the response DTOs imported here. queryByPreOrderNo
 * returns one result, while queryListByPreOrderNo returns a list for the same number.
 */
public interface ICsDeliveryResultOrderQueryService {
	/**
	 * selectByPrimaryKey
	 * 
	 * @param id
	 * @return
	 */
	CsDeliveryResultOrderEo selectByPrimaryKey(Long id);
	
	/**
	 * queryById
	 * 
	 * @param id
	 * @return
	 */
	CsDeliveryResultOrderRespDto queryById(Long id);
	
	/**
	 * queryByDocumentNo
	 * 
	 * @param documentNo
	 * @return
	 */
	CsDeliveryResultOrderRespDto queryByDocumentNo(String documentNo);
	
	/**
	 * queryByPreOrderNo
	 * 
	 * @param preOrderNo
	 * @return
	 */
	CsDeliveryResultOrderRespDto queryByPreOrderNo(String preOrderNo);
	
	/**
	 * queryListByPreOrderNo
	 * 
	 * @param preOrderNo
	 * @return
	 */
	List<CsDeliveryResultOrderRespDto> queryListByPreOrderNo(String preOrderNo);
	
	/**
	 * queryByPage
	 * 
	 * @param csDeliveryResultOrderQueryDto
	 * @return
	 */
	PageInfo<CsDeliveryResultOrderRespDto> queryByPage(CsDeliveryResultOrderQueryDto csDeliveryResultOrderQueryDto);
	
	/**
	 * 根据关联单号查询出库单
	 * 
	 * @param relevanceNo
	 * @return
	 */
	List<CsDeliveryResultOrderEo> queryByRelevanceNo(String relevanceNo);
	

	/**
	 * 根据单据编码查询（二期）
	 */
	CsDeliveryResultOrderRespDto queryVersionSecondByDocumentNo(String documentNo);

	/**
	 * 根据单据编码分页查询发货结果单明细
	 */
	PageInfo<com.ralrorix.dg.base.center.inventory.dto.domain.CsDeliveryResultOrderDetailRespDto> queryDetailPage(CsDeliveryResultOrderQueryDto queryDto);

	/**
	 * 根据订单号（前置单号）查询出库结果单的总箱数、拼箱数
	 */
	CsDeliveryTotalCartonsRespDto queryTotalCartons(String orderNo);

	/**
	 * 根据单据编码（或前置单号）查询收发货结果单及其明细，不存在时返回null
	 */
	CsDeliveryReceiveResultRespDto queryDeliveryReceiveResultDetail(CsDeliveryResultOrderQueryDto queryDto);

	/**
	 * 根据订单号（前置单号）查询发货结果单列表
	 */
	List<CsDeliveryResultOrderRespDto> queryByOrderNo(String orderNo);

	/**
	 * 根据条件查询发货结果单（不分页）
	 */
	List<CsDeliveryResultOrderRespDto> queryByParam(CsDeliveryResultOrderQueryDto queryDto);
}
