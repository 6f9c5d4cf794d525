package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsCommonBasicsOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;

import java.util.List;

/**
 * Writes delivery notice orders. Status codes are WAIT, TO_CONFIRM, PASS and NOT_PASS.
 * updateDetailBatch has two overloads: one takes an order detail and returns a String, the other
 * takes an operate request and returns an Integer. The batch status methods act on a list of
 * document numbers.
 */
public interface ICsDeliveryNoticeOrderService {
	/**
	 * 新增
	 * 
	 * @param csDeliveryNoticeOrderAddReqDto
	 * @return
	 */
	Long add(CsDeliveryNoticeOrderAddReqDto csDeliveryNoticeOrderAddReqDto);
	
	/**
	 * 更新
	 * 
	 * @param id
	 * @param csDeliveryNoticeOrderUpdateReqDto
	 */
	void update(Long id, CsDeliveryNoticeOrderUpdateReqDto csDeliveryNoticeOrderUpdateReqDto);
	
	/**
	 * 删除
	 * 
	 * @param id
	 */
	void delete(Long id);
	
	/**
	 * 更新单据状态 WAIT-待提交  TO_CONFIRM-待确认  PASS-通过  NOT_PASS-不通过
	 * @param documentNo
	 * @param status
	 */
	void updateOrderStatus(String documentNo,String status);
	/**
	 * 更新单据状态 WAIT-待提交  TO_CONFIRM-待确认  PASS-通过  NOT_PASS-不通过
	 * @param documentNo
	 * @param status
	 */
	void onlyUpdateDocumentStatus(String documentNo,String status);
	
	/**
	 * 更新通知单的商品批次
	 * @param orderDetail
	 * @return
	 */
	String updateDetailBatch(OrderDetailRespDto orderDetail);
	
	/**
	 * 更新订单单据状态及批次
	 * @param operateReqDto
	 * @return
	 */
	Integer updateDetailBatch(CsInventoryOperateReqDto operateReqDto);

	/**
	 * 生成出库通知单
	 * @param preOrderNo
	 * @return
	 */
	public Boolean generateOutNoticeOrder(String preOrderNo);

	/**
	 * 状态 WAIT-待提交  TO_CONFIRM-待确认  PASS-通过  NOT_PASS-不通过
	 * @param documentNos
	 * @return
	 */
	Boolean batchUpdateNoticeStatusPass(List<String> documentNos);

	/**
	 * 状态 WAIT-待提交  TO_CONFIRM-待确认  PASS-通过  NOT_PASS-不通过
	 * @param documentNos
	 * @return
	 */
	Boolean batchUpdateNoticeStatusNoPass(List<String> documentNos);

	/**
	 * 新增基础单据（收发货通知单）：收货类型生成收货通知单，其余生成发货通知单
	 * @return 通知单id
	 */
	Long addBaseOrder(CsCommonBasicsOrderReqDto reqDto);

	/**
	 * 根据单据号取消发货通知单
	 */
	Boolean cancelByDocumentNo(String documentNo);
}
