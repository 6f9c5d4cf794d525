/*
 * Finds pay orders by trade id or by store code and store order id, optionally checking status or
 * gateway, lists children of a parent trade, and updates the status of child orders; every method
 * builds an example entity and passes it to an inherited query or update method.
 */
package com.brasanor.yundt.cube.center.settlement.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class PayOrderDas extends AbstractBaseDas<PayOrderEo, String> {

	/**
	 * A non-blank tradeId is used alone, so a blank one such as "  " falls back to the store pair,
	 * returning the first match or null when nothing matches.
	 */
	public PayOrderEo selectOrder(String tradeId, String storeId, String storeOrderId) {
		PayOrderEo payOrder = null;
		if (StringUtils.isNotBlank(tradeId)) {
			payOrder = this.selectByLogicKey(tradeId);
		} else {
			List<PayOrderEo> payOrders = this.selectByStoreOrderId(storeId, storeOrderId);
			if (!payOrders.isEmpty()) {
				payOrder = payOrders.get(0);
			}
		}
		return payOrder;
	}

	public List<PayOrderEo> selectByStoreOrderId(String storeId, String storeOrderId) {
		PayOrderEo example = PayOrderEo.newInstance();
		example.setStoreCode(storeId);
		example.setStoreOrderId(storeOrderId);
		return this.select(example);
	}

	/**
	 * The stored status calls equals with the argument, so a null status argument never matches
	 * and the method returns null.
	 */
	public PayOrderEo selectOrder(String tradeId, String storeId, String storeOrderId, String status) {
		PayOrderEo payOrder = this.selectOrder(tradeId, storeId, storeOrderId);
		if (null == payOrder) return null;
		if (payOrder.getStatus().equals(status)) return payOrder;
		return null;
	}

	public List<PayOrderEo> selectByParentTradeId(String parentTradeId) {
		PayOrderEo example = PayOrderEo.newInstance();
		example.setParentTradeId(parentTradeId);
		return this.select(example);
	}

	public PayOrderEo selectByStoreOrderIdAndGateway(String storeId, String storeOrderId, String gatewayId) {
		PayOrderEo payOrder = PayOrderEo.newInstance();
		payOrder.setStoreOrderId(storeOrderId);
		payOrder.setStoreCode(storeId);
		payOrder.setGatewayCode(gatewayId);
		return this.selectOne(payOrder);
	}

	/**
	 * The trade_id not-equal filter keeps the parent row out even when its parent_trade_id names
	 * itself, so only sub-orders receive the new status and gwStatus.
	 */
	public void updateSubOrder(String parentTradeId, String status, String gwStatus) {
		PayOrderEo example = PayOrderEo.newInstance();
		example.setStatus(status);
		example.setGwStatus(gwStatus);
		List<SqlFilter> sqlFilters = new ArrayList<>();
		sqlFilters.add(SqlFilter.ne("trade_id", parentTradeId));
		sqlFilters.add(SqlFilter.eq("parent_trade_id", parentTradeId));
		example.setSqlFilters(sqlFilters);
		this.updateSelectiveSqlFilter(example);
	}

}
