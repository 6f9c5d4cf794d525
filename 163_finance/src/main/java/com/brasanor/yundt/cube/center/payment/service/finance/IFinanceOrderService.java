/*
 * Declares finance order operations: reading stored partner finance orders for a store, app and
 * time window, and starting a partner's origin-order download.
 */
package com.brasanor.yundt.cube.center.payment.service.finance;

import com.brasanor.yundt.cube.center.settlement.dao.eo.PtFinanceOrder;

import java.util.Date;
import java.util.List;

public interface IFinanceOrderService {

	List<PtFinanceOrder> getFinanceOrder(String storeId, String appId, Date start, Date end);

	void downloadPtOriginOrder(String partnerId);
}
