/*
 * Looks up enterprise orders either by trade id or by store code plus store order id, and lists
 * child orders under a parent trade id, optionally narrowed by status; each query fills a fresh
 * example entity with the given values and hands it to the inherited select.
 */
package com.brasanor.yundt.cube.center.settlement.dao.das;

import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class EnterpriseOrderDas extends AbstractBaseDas<EnterpriseOrderEo, String> {
	/**
	 * A non-blank tradeId wins and the store ids are then ignored; otherwise the first store match
	 * is taken, or null when that list is empty.
	 */
	public EnterpriseOrderEo selectOrder(String tradeId, String storeId, String storeOrderId) {
		EnterpriseOrderEo payOrder = null;
		if (StringUtils.isNotBlank(tradeId)) {
			payOrder = this.selectByLogicKey(tradeId);
		} else {
			List<EnterpriseOrderEo> payOrders = this.selectByStoreOrderId(storeId, storeOrderId);
			if (!payOrders.isEmpty()) {
				payOrder = payOrders.get(0);
			}
		}
		return payOrder;
	}

	public List<EnterpriseOrderEo> selectByStoreOrderId(String storeId, String storeOrderId) {
		EnterpriseOrderEo example = EnterpriseOrderEo.newInstance();
		example.setStoreCode(storeId);
		example.setStoreOrderId(storeOrderId);
		return this.select(example);
	}

	public List<EnterpriseOrderEo> selectByParentTradeId(String parentTradeId) {
		EnterpriseOrderEo example = EnterpriseOrderEo.newInstance();
		example.setParentTradeId(parentTradeId);
		return this.select(example);
	}

	public List<EnterpriseOrderEo> selectByParentTradeId(String parentTradeId, String stuts) {
		EnterpriseOrderEo example = EnterpriseOrderEo.newInstance();
		example.setParentTradeId(parentTradeId);
		example.setStatus(stuts);
		return this.select(example);
	}

}
