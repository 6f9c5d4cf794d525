/*
 * Downloads one partner configuration's Wechat daily bill and stores every bill row twice. One
 * copy is a PtOriginOrder carrying the row's origin-order value and ids. The other is a
 * PtFinanceOrder carrying amounts, fees, merchant details and translated statuses. _execute builds
 * the request from the config, and rechargeResult saves the rows of the parsed response. Before
 * each batch insert, rows already stored under the same partner, platform order id and refund id
 * are deleted. Repeating a download therefore replaces those rows rather than duplicating them.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.finance;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.WechatGatewayServiceConstants;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance.DownLoadRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance.DownLoadResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtFinanceOrder;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PtOriginOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 下载交易单实现
 *
 */
@Service("wechatOrderDownloadeGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WechatOrderDownloadeGatewayServiceImpl extends AbstractWechatGatewayService<PartnerConfigEo, DownLoadResponse> {

	/**
	 * When called through the Spring proxy, this runs inside the class-level transaction, so any
	 * exception rolls back the deletes and inserts of both tables. A null or empty row list saves
	 * nothing.
	 */
	@Override
	public BaseGatewayResult rechargeResult(PartnerConfigEo config, DownLoadResponse response) throws Exception {

		List<DownLoadResponse.OrgOrder> orgOrders = response.getOrgOrders();
		if (!CollectionUtils.isEmpty(orgOrders)) {
			saveOrders(config, orgOrders);
		}

		// The result carries no data whether or not rows were saved.
		return new GatewayResult(null);
	}

	private void saveOrders(PartnerConfigEo config, List<DownLoadResponse.OrgOrder> orgOrders) {
		// Two parallel lists are built, so each table gets a single batch insert after every row
		// has been converted.
		List<PtOriginOrder> ptOriginOrders = new ArrayList<PtOriginOrder>();
		List<PtFinanceOrder> ptFinanceOrders = new ArrayList<PtFinanceOrder>();
		for (DownLoadResponse.OrgOrder order : orgOrders) {
			PtOriginOrder originOrder = PtOriginOrder.newInstance();
			// Each converted row is stamped with the time it is processed, not the bill date.
			originOrder.setCreateTime(new Date());
			originOrder.setOriginOrder(order.getOriginOrder());
			// Partner code, app account and merchant id come from the config rather than the bill
			// row, so every row of one download shares them.
			originOrder.setPartnerId(config.getPartnerCode());
			originOrder.setPtAppId(config.getPtAccount());
			originOrder.setPtMerId(config.getPtMerId());
			originOrder.setPtOrderId(order.getPtOrderId());
			originOrder.setPtRefundId(order.getPtRefundId());
			ptOriginOrders.add(originOrder);

			PtFinanceOrder financeOrder = PtFinanceOrder.newInstance();
			financeOrder.setCreateTime(new Date());
			financeOrder.setFeeAmt(order.getFeeAmt());
			financeOrder.setFeeRate(order.getFeeRate());
			financeOrder.setOrderAmt(order.getOrderAmt());
			financeOrder.setOrderId(order.getOrderId());
			// Wechat codes for order status, trade type and refund status are translated through
			// the WechatGatewayServiceConstants mappers before storage.
			financeOrder.setOrderStatus(WechatGatewayServiceConstants.orderStatusMapper.get(order.getOrderStatus()));
			financeOrder.setPartnerId(config.getPartnerCode());
			financeOrder.setPayTypeId(WechatGatewayServiceConstants.tradeTypeMapper.get(order.getTradeType()));
			financeOrder.setPtMerId(config.getPtMerId());
			financeOrder.setPtAccountId(config.getPtAccount());
			financeOrder.setPtOrderId(order.getPtOrderId());
			financeOrder.setPtRefundId(order.getPtRefundId());

			financeOrder.setOrderTime(order.getOrderTime());
			financeOrder.setRefundAmt(order.getRefundAmt());
			financeOrder.setUserId(order.getUserId());
			financeOrder.setRefundStatus(WechatGatewayServiceConstants.refundStatusMapper.get(order.getRefundStatus()));
			financeOrder.setRefundId(order.getRefundId());
			financeOrder.setPublicAccountId(order.getPublicAccountId());
			financeOrder.setSellerNum(order.getSellerNum());
			financeOrder.setSubSellerNum(order.getSubSellerNum());
			financeOrder.setEquipNum(order.getEquipNum());
			financeOrder.setDraweeBank(order.getDraweeBank());
			financeOrder.setCurrencyType(order.getCurrencyType());
			financeOrder.setPreAmt(order.getPreAmt());
			financeOrder.setPreRefundAmt(order.getPreRefundAmt());
			financeOrder.setRefundType(order.getRefundType());
			financeOrder.setSellerName(order.getSellerName());
			financeOrder.setSellerPackets(order.getSellerPackets());
			ptFinanceOrders.add(financeOrder);

		}
		// Origin rows are saved before finance rows, and each save does its own
		// delete-then-insert.
		savePtOriginOrders(config, ptOriginOrders);
		savePtFinanceOrders(config, ptFinanceOrders);
	}

	private void savePtOriginOrders(PartnerConfigEo config, List<PtOriginOrder> ptOriginOrders) {
		for (PtOriginOrder ptOriginOrder : ptOriginOrders) {
			// The match key is partner code, platform order id and platform refund id. A stored
			// row with the same order id but a different refund id is left in place.
			PtOriginOrder example = PtOriginOrder.newInstance();
			example.setPartnerId(config.getPartnerCode());
			example.setPtOrderId(ptOriginOrder.getPtOrderId());
			example.setPtRefundId(ptOriginOrder.getPtRefundId());

			// One delete is issued per downloaded row, before anything is inserted.
			ptOriginOrderDas.delete(example);
		}

		// All converted origin rows are inserted in one batch after every matching old row is
		// gone.
		ptOriginOrderDas.getMapper().insertBatch(ptOriginOrders);
	}

	private void savePtFinanceOrders(PartnerConfigEo config, List<PtFinanceOrder> ptFinanceOrders) {
		for (PtFinanceOrder ptFinanceOrder : ptFinanceOrders) {
			PtFinanceOrder example = PtFinanceOrder.newInstance();
			example.setPtOrderId(ptFinanceOrder.getPtOrderId());
			example.setPtRefundId(ptFinanceOrder.getPtRefundId());
			example.setPartnerId(config.getPartnerCode());
			// Finance rows use the same three-field key as origin rows, so both tables stay in
			// step for a given download.
			ptFinanceOrderDas.delete(example);
		}

		ptFinanceOrderDas.getMapper().insertBatch(ptFinanceOrders);
	}

	@Override
	public DownLoadResponse _execute(PartnerConfigEo config) throws Exception {

		DownLoadRequest request = new DownLoadRequest();
		// The request's app id is the config's ptAccount and its merchant id is ptMerId. ptPubKey
		// is sent as the encrypt key.
		request.setAppId(config.getPtAccount());
		request.setMchId(config.getPtMerId());

		// memo holds the number of days to step back from now. For example, memo "1" gives
		// yesterday's date as eight digits in yyyyMMdd form, and memo "0" gives today's. A null or
		// non-numeric memo throws NumberFormatException before any request is sent.
		String billDate = new DateTime().minusDays(Integer.valueOf(config.getMemo())).toString("yyyyMMdd");

		request.setBillDate(billDate);
		request.setEncryptKey(config.getPtPubKey());

		// The partner service returns the parsed bill response that this method passes back.
		return wechatPartnerService.downloadOrder(request);
	}

	/**
	 * Every download response is accepted without any check.
	 */
	@Override
	public void validate(PartnerConfigEo config, DownLoadResponse response) throws Exception {

	}
}
