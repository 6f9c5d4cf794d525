/*
 * Finds refund orders by refund id or by store code plus store refund id, and lists the refunds of
 * one trade that are in a given status, each through an example entity passed to the inherited
 * query methods.
 */
package com.brasanor.yundt.cube.center.settlement.dao.das;

import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class RefundOrderDas extends AbstractBaseDas<RefundOrderEo, String> {
	/**
	 * A non-blank refundId is used alone and the store ids are ignored; otherwise the first refund
	 * matching the store pair is returned, or null when the list is empty.
	 */
	public RefundOrderEo selectOrder(String refundId, String storeId, String storeRefundId) {
		RefundOrderEo payOrder = null;
		if (StringUtils.isNotBlank(refundId)) {
			payOrder = this.selectByLogicKey(refundId);
		} else {
			List<RefundOrderEo> payOrders = this.selectByStoreRefundId(storeId, storeRefundId);
			if (!payOrders.isEmpty()) {
				payOrder = payOrders.get(0);
			}
		}
		return payOrder;
	}

	public List<RefundOrderEo> selectByStoreRefundId(String storeId, String storeRefundId) {
		RefundOrderEo example = RefundOrderEo.newInstance();
		example.setStoreCode(storeId);
		example.setStoreRefundId(storeRefundId);
		return this.select(example);
	}

	public List<RefundOrderEo> selectByTradeIdAndStatus(String tradeId, String status) {
		RefundOrderEo example = RefundOrderEo.newInstance();
		example.setTradeId(tradeId);
		example.setStatus(status);
		return this.select(example);
	}
}
