package com.brasanor.yundt.cube.center.transform.biz.service;

import com.brasanor.yundt.cube.center.transform.api.dto.request.SaleRefundReqDto;

/**
 * Add and verifyIn return a Long; cancel reports its outcome as a boolean.
 */
public interface IPcpSaleRefundService {
	/**
	 * 退货单接收
	 *
	 * @param req
	 * @return
	 */
	Long addSaleRefund(SaleRefundReqDto req);

	/**
	 * 退货入库
	 *
	 * @param req
	 * @return
	 */
	Long verifyInSaleRefund(SaleRefundReqDto req);

    /**
     * 退货单作废取消
     * @param req
     * @return
     */
	boolean cancelSaleRefund(SaleRefundReqDto req);
	
}
