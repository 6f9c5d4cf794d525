/*
 * Consumes PRICE_MODIFY_TAG messages whose payload is a price policy id and rebuilds that policy's
 * ES entry. process loads the policy through PriceDas and derives its current status with
 * PriceStatusUtils. Only for the effective status does it delete and then rewrite the entry via
 * IPricePolicyEsService. Missing policies and other statuses are acknowledged with SUCCESS, while
 * an exception inside the processing block yields ERROR.
 */
package com.brasanor.yundt.cube.center.price.biz.mq;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.utils.PriceStatusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 修改价格政策 消息处理器
 */
@Component
@MQDesc(tag = "PRICE_MODIFY_TAG")
public class PriceModifyProcessor implements IMessageProcessor<MessageVo> {

	private static Logger logger = LoggerFactory.getLogger(PriceModifyProcessor.class);

	/**
	 * Statuses for which a rebuild happens; the static block adds only the effective status.
	 */
	private static Set<String> SUPPORT_PRICE_STATUS = Sets.newHashSet();

	static {
		SUPPORT_PRICE_STATUS.add(PriceStatusEnum.EFFECT.getCode());
	}

	@Autowired
	private PriceDas priceDas;

	@Resource
	private IPricePolicyEsService pricePolicyEsService;

	@Override
	public MessageResponse process(MessageVo message) {
		// A fresh request id per message lets all log lines for this message share one id.
		MDC.put("yes.req.requestId", RequestId.createReqId());

		logger.info("[修改价格政策mq消息]：{}", JSON.toJSONString(message));

		// The cast and the database read run before the try, so a non-Long payload or a failing
		// read throws out of process instead of returning ERROR.
		Long id = (Long) message.getData();

		PriceEo priceEo = priceDas.selectByPrimaryKey(id);

		try{
			if(priceEo == null){
				logger.info("[修改价格政策mq消息],价格政策不存在，政策id：{}", id);
				return MessageResponse.SUCCESS;
			}

			// Status is derived from the stored status together with the effective and invalid
			// times, not from the stored status alone.
			String status = PriceStatusUtils.convertStatus(priceEo.getStatus(), priceEo.getEffectiveTime(), priceEo.getInvalidTime());
			if (!SUPPORT_PRICE_STATUS.contains(status)) {
				logger.info("[修改价格政策mq消息],当前政策状态不处理，状态：{}，政策id：{}", status, id);
				return MessageResponse.SUCCESS;
			}
			logger.info("[修改价格政策mq消息]，删除es数据重新同步,价格政策Id:{}",id);
			// Deletion comes first so the rewrite starts from an empty entry; if the update then
			// throws, the catch returns ERROR with the entry already removed.
			pricePolicyEsService.deletePricePolicy(id);
			logger.info("[修改价格政策mq消息],重新同步价格政策，写入es，价格政策Id:{}",id);
			pricePolicyEsService.updatePricePolicy(id);
		}catch (Exception e){
			e.printStackTrace();
			logger.error("[修改价格政策mq消息],报错信息：{}", e.getMessage());
			return MessageResponse.ERROR;
		}

		// An exception returns an error response so the message is delivered again.
		return MessageResponse.SUCCESS;
	}

}
