/*
 * Queries the channel for withdrawals that were returned as failed within the last 24 hours and
 * sends one message per returned record, carrying its log number and remark. A response code other
 * than "000000" is only logged. Any exception is logged and rethrown as BusinessRuntimeException,
 * so the scheduler sees the run fail.
 */
package com.brasanor.yundt.cube.center.payment.jobs.daily.epay;

import com.brasanor.huieryun.scheduler.api.JobContext;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.ExtractFailQueryDetail;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.ExtractFailQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.ExtractFailQueryResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Date;

import org.joda.time.DateTime;
import org.springframework.util.CollectionUtils;

public class EPayExtractFailOrderDailyCheckJob extends AbstractEPayOrderDailyCheckJob {

	@Override
	public void process(JobContext context) throws BusinessRuntimeException {
		logger.info("开始执行见证宝每日退单查询任务！");
		try {
			ExtractFailQueryResp resp = ePayCapitalPartnerService.extractFailOrderQuery(packageReq());
			// Only the success code leads to messages. An empty or null detail list on success
			// sends nothing.
			if("000000".equals(resp.getRspCode())){
				if(!CollectionUtils.isEmpty(resp.getArray())){
					for (ExtractFailQueryDetail detail : resp.getArray()) {
						messageServiceHelper.sendMessage4ExtractFail(detail.getThirdLogNo(), detail.getWithDrawRemark());
					}
				}
			}else{
				logger.error("查询每日退单失败");
			}
			logger.info("见证宝每日退单查询任务结束！");
		} catch (Exception e) {
			logger.error("", e);
			throw new BusinessRuntimeException("见证宝每日退单查询任务异常");
		}
	}
	
	/**
	 * Builds the request from the merchant id and account in the partner config, plus a newly
	 * generated trade id used as the request's log number.
	 */
	private ExtractFailQueryReq packageReq() throws Exception{
		PartnerConfigEo partnerConfig = partnerConfigManager.getEPayPartnerconfig();
		String trirdLogNo = tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE);
		DateTime dateTime = new DateTime(new Date());
		String format = "yyyyMMdd";
		// Both dates have day precision, so a run at 01:00 asks for the range from yesterday's
		// date to today's date.
		String beginDate = dateTime.minusHours(24).toString(format);
		String endDate = dateTime.toString(format);
		return new ExtractFailQueryReq(partnerConfig.getPtMerId(),trirdLogNo,partnerConfig.getPtAccount(),beginDate,endDate);
	}
}
