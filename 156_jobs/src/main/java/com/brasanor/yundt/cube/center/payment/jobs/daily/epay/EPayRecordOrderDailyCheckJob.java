/*
 * Reconciles yesterday's record-type (登记挂账) transfers reported by the partner with local records.
 * process pages through the partner query; for each page, execute checks the details against local
 * orders and getPartnerRecordAmount adds up the successful amounts. The grand total is then
 * compared with the local daily total, and a mismatch sends an alert. The inherited partnerConfig
 * is loaded first because every page request reads it.
 */
package com.brasanor.yundt.cube.center.payment.jobs.daily.epay;

import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.huieryun.scheduler.exception.RuntimeBusinessException;
import com.brasanor.yundt.cube.center.payment.constant.enums.EnterOrderType;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.TransferQueryDetail;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.TransferQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance.TransferQueryResp;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.util.CollectionUtils;

public class EPayRecordOrderDailyCheckJob extends AbstractEPayOrderDailyCheckJob {

	@Override
	public void process(JobContext jobContext) throws RuntimeBusinessException {
		logger.info("见证宝登记挂账订单对账任务开始");

		try {

			partnerConfig = partnerConfigManager.getEPayPartnerconfig();
			BigDecimal partnerTotalAmount = new BigDecimal("0.00");
			String pageNum="1";

			TransferQueryResp resp=getPartnerRecordOrders(pageNum);

			partnerTotalAmount=partnerTotalAmount.add(getPartnerRecordAmount(resp));

			execute(resp);

			// A lastPage of "0" means more pages follow; the string page number is parsed and
			// incremented, so "1" becomes "2".
			while("0".equals(resp.getLastPage())){
				pageNum = (Integer.parseInt(pageNum) + 1) + "";
				resp=getPartnerRecordOrders(pageNum);
				partnerTotalAmount=partnerTotalAmount.add(getPartnerRecordAmount(resp));
				execute(resp);
			}


			BigDecimal localAmount=getLocalDailyAmount(EnterOrderType.RECORD.getType());
			logger.info("见证宝登记挂账订单总金额：{}， 本地登记挂账订单总金额：{}",partnerTotalAmount.toString(),localAmount.toString());

			// compareTo ignores scale, so 15.5 and 15.50 count as equal and send no alert.
			if(partnerTotalAmount.compareTo(localAmount)!=0){
				messageServiceHelper.sendMessage4CheckOrder("见证宝登记挂账", "对账总金额不一致，本地订单总金额："+localAmount.toString()+",渠道订单总金额："+partnerTotalAmount.toString());
			}

			logger.info("见证宝登记挂账订单对账任务结束");
		} catch (Exception e) {
			logger.error("",e);
			// Any failure above, including an amount string that is not a decimal, ends the whole
			// run here.
			throw new RuntimeBusinessException("见证宝登记挂账订单对账任务异常");
		}
	}

	private void execute(TransferQueryResp resp) throws Exception {
		String tradeId="";
		if (!CollectionUtils.isEmpty(resp.getArray())) {
			for (TransferQueryDetail detail : resp.getArray()) {
				// Each detail has its own try, so a failing comparison sends an alert keyed by its
				// ThirdLogNo and the loop moves on to the next detail.
				try {
					tradeId=detail.getThirdLogNo();

					// Details with flag "4" are compared whatever their status, while the page
					// total also requires status "0".
					if("4".equals(detail.getTranFlag()))
						compareWithLocalOrder("登记挂账", detail.getThirdLogNo(), detail.getTranStatus(), detail.getTranAmount());

				} catch (Exception e) {
					logger.error("",e);
					messageServiceHelper.sendMessage4CheckOrder(tradeId, e.getMessage());
				}
			}
		}else{
			messageServiceHelper.sendMessage4CheckOrder("见证宝登记挂账明细", "当天渠道登记挂账明细为空，请关注！");
		}
	}


	/**
	 * 见证宝登记挂账回执
	 */
	private TransferQueryResp getPartnerRecordOrders(String pageNum) throws Exception{
		TransferQueryReq req = new TransferQueryReq(partnerConfig.getPtMerId(),
				tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE),
				partnerConfig.getPtAccount());
		req.setPageNum(pageNum);
		req.setSelectFlag("1");
		DateTime dateTime = new DateTime(new Date());
		// Begin and end are both the day before the run time, so each query covers a single day.
		req.setBeginDate(dateTime.minusDays(1).toString("yyyyMMdd"));
		req.setEndDate(dateTime.minusDays(1).toString("yyyyMMdd"));
		req.setRecordMax("50");

		return ePayCapitalPartnerService.transferOrderQuery(req);
	}

	private BigDecimal getPartnerRecordAmount (TransferQueryResp resp){
		BigDecimal total = new BigDecimal("0.00");

		// A non-success code or a null list adds 0.00 for that page. Example: flag "4" details
		// with status "0" at "10.00" and "5.50", plus one with status "1" at "3", total 15.50.
		if("000000".equalsIgnoreCase(resp.getRspCode())&&null!=resp.getArray()){

			List<TransferQueryDetail> queryDetails=resp.getArray();

			for(TransferQueryDetail detail:queryDetails){
				if("0".equals(detail.getTranStatus())){
					if("4".equals(detail.getTranFlag()))
						total=total.add(new BigDecimal(detail.getTranAmount()));
				}
			}
		}
		return total;
	}

}
