/*
 * Reconciles the previous day's withdrawal orders with the channel. It pages through the channel's
 * records 50 at a time and checks each one against the local enterprise order, sending a message
 * for each mismatch instead of stopping. At the same time it sums the channel's successful debit
 * amounts. Finally it compares that sum with the local SUCCESS total for the EXTRACT type and
 * sends a message if the two differ. partnerConfig must be loaded first, because every page
 * request reads it.
 */
package com.brasanor.yundt.cube.center.payment.jobs.daily.epay;

import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;
import com.brasanor.yundt.cube.center.payment.constant.enums.EnterOrderType;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.AllotExtractQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.AllotExtractQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.AllotExtratQueryDetail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.util.CollectionUtils;

public class EPayExtractOrderDailyCheckJob extends AbstractEPayOrderDailyCheckJob {

	@Override
	public void process(JobContext context) throws RuntimeBusinessException {
		logger.info("见证宝提现订单对账任务开始");
		try {
			// Must come before the first getPartnerExtractOrders call, which reads the merchant id
			// and account from this field.
			partnerConfig = partnerConfigManager.getEPayPartnerconfig();
			// 渠道提现总金额(按分页)；
			BigDecimal partnerTotalAmount = new BigDecimal("0.00");
			Integer currentPageNum = 1;
			AllotExtractQueryResp resp = getPartnerExtractOrders(currentPageNum.toString());
			partnerTotalAmount = partnerTotalAmount.add(getPartnerExtractAmount(resp));
			// 与本地订单对比
			execute(resp);
			// lastPage "0" means more pages follow. For example, with three pages the loop fetches
			// pages 2 and 3 and stops once page 3 reports a value other than "0".
			while("0".equals(resp.getLastPage())){ // 还有下一页
				resp = getPartnerExtractOrders((++currentPageNum).toString());
				partnerTotalAmount = partnerTotalAmount.add(getPartnerExtractAmount(resp));
				// 与本地订单对比
				execute(resp);
			}
			
			BigDecimal localAmount = getLocalDailyAmount(EnterOrderType.EXTRACT.getType());
			logger.info("渠道提现订单总金额：{}， 本地提现订单总金额：{}", partnerTotalAmount.toString(), localAmount.toString());
			// Uses compareTo so that differing scales, such as 0.00 and 0, don't count as a
			// mismatch.
			if(partnerTotalAmount.compareTo(localAmount) != 0){
				messageServiceHelper.sendMessage4CheckOrder("见证宝提现明细", "提现对账总金额不一致,本地订单总金额："+localAmount.toString()+",渠道订单总金额："+partnerTotalAmount.toString());
			}
			logger.info("见证宝提现订单对账任务结束");
		} catch (Exception e) {
			logger.error("", e);
			throw new RuntimeBusinessException("见证宝提现订单对账任务异常");
		}
	}
	
	private void execute(AllotExtractQueryResp resp) throws Exception{
		// Kept outside the try so the catch can name the order that failed.
		String tradeId = "";
		if(!CollectionUtils.isEmpty(resp.getArray())){
			for (AllotExtratQueryDetail detail : resp.getArray()) {
				try {
					tradeId = detail.getThirdLogNo();
					// Each record is compared in its own try, so one bad record sends a message
					// and the loop goes on to the next.
					compareWithLocalOrder("提现", detail.getThirdLogNo(), detail.getTranStatus(), detail.getTranAmount());
				} catch (Exception e) {
					logger.error("", e);
					messageServiceHelper.sendMessage4CheckOrder(tradeId, e.getMessage());
				}
			}
		}else{
			// Runs for any page whose detail list is empty or null, including a later page, not
			// only when the whole day is empty.
			messageServiceHelper.sendMessage4CheckOrder("见证宝提现明细", "当天渠道提现明细为空，请关注！");
		}
	}
	
	private AllotExtractQueryResp getPartnerExtractOrders(String pageNum) throws Exception{
		// Every page request gets a freshly generated trade id.
		AllotExtractQueryReq req = new AllotExtractQueryReq(partnerConfig.getPtMerId(),tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE),partnerConfig.getPtAccount());
		req.setPageNum(pageNum);
		req.setSelectFlag("2");
		DateTime dateTime = new DateTime(new Date());
		// Begin and end are both yesterday's date, so the query covers exactly one calendar day.
		req.setBeginDate(dateTime.minusDays(1).toString("yyyyMMdd"));
		req.setEndDate(dateTime.minusDays(1).toString("yyyyMMdd"));
		req.setRecordMax("50"); // 每页分页大小
		return ePayCapitalPartnerService.allotExtractOrderQuery(req);
	}
	
	private BigDecimal getPartnerExtractAmount(AllotExtractQueryResp resp){
		BigDecimal total = new BigDecimal("0.00");
		// A non-success response adds zero to the total, although execute still inspects its
		// detail list.
		if("000000".equalsIgnoreCase(resp.getRspCode())){
			if(null != resp.getArray()){
				List<AllotExtratQueryDetail> queryDetails = resp.getArray();
				for (AllotExtratQueryDetail detail : queryDetails) {
					// 成功的扣款总金额
					if("0".equals(detail.getTranStatus()) && "1".equals(detail.getTranFlag())){
						total = total.add(new BigDecimal(detail.getTranAmount()));
					}
				}
			}
		}
		return total;
	}

}
