/*
 * Write-side contract for delivery result orders. It offers add, update and delete by id, plus
 * updating express details, creating a result order from a related bill number and source bill
 * type, creating one for a distributor from an out result order entity, and updating extension
 * data.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDocumentExpressReqDto;

/**
 * Both create methods return the Long key of the created order. updateExtension takes no separate
 * id and is addressed through its update DTO alone.
 */
public interface ICsDeliveryResultOrderService {
	/**
	 * 新增
	 * 
	 * @param csDeliveryResultOrderAddReqDto
	 * @return
	 */
	Long add(CsDeliveryResultOrderAddReqDto csDeliveryResultOrderAddReqDto);
	
	/**
	 * 更新
	 * 
	 * @param id
	 * @param csDeliveryResultOrderUpdateReqDto
	 */
	void update(Long id, CsDeliveryResultOrderUpdateReqDto csDeliveryResultOrderUpdateReqDto);
	
	/**
	 * 删除
	 * 
	 * @param id
	 */
	void delete(Long id);
	
	/**
	 * 更新订单物流
	 * 
	 * @param csDocumentExpressReqDto
	 */
	void updateExpressInfo(CsDocumentExpressReqDto csDocumentExpressReqDto);
	
	/**
	 * createDeliveryResultOrder
	 * 
	 * @param relativeBillNo
	 * @param sourceBillType
	 * @return
	 */
	Long createDeliveryResultOrder(String relativeBillNo, String sourceBillType);
	
	/**
	 * 为分销商生成出库单
	 * @param csOutResultOrderEo
	 */
    Long createDeliveryResultOrderForDistributor(CsOutResultOrderEo csOutResultOrderEo);

    /**
     * 按发货结果单号更新扩展信息
     */
    void updateExtension(CsDeliveryResultOrderUpdateReqDto updateReqDto);
}
