package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsDeliveryResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Queries delivery result orders. queryByPreOrderNo returns one order, while queryListByPreOrderNo
 * returns a list for the same number. queryByRelevanceNo returns entities rather than response
 * DTOs.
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
	
}
