/*
 * Engine action that issues one coupon from a template to a member, optionally charging points for
 * it. It deducts the exchange points first, then saves the coupon through the coupon extension
 * service. After that it raises the total and per-day receive counters in the cache. If saving
 * fails, it adds one unit back to the template's available stock and refunds the same points
 * amount before rethrowing. On success, any channel other than the two event channels triggers
 * asynchronous receive-event processing.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action.bestore;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.point.IPointsTradeApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponSendReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponSendRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums.CouponChannelEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponEventService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponExtService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.coupon.service.ICouponTemplateStockService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 优惠券领取action
 */
public class CouponReceiveAction extends ActionTemplate {
	private static final Logger logger = LoggerFactory.getLogger(CouponReceiveAction.class);

	private final String TEMPLATE_KEY = "temp";


	@Autowired
	private ICouponExtService couponExtService;

	@Autowired
	private ICacheService cacheService;
	
	@Autowired
	private ICouponTemplateStockService couponTemplateStockService;
	@Autowired
	private ICouponEventService couponEventService;
	@Resource
	private IPointsTradeApi pointsTradeApi;
	
	@Override
	public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateDto, ActionRespDto actionDto, T params, Map<String, ?> activityParams) {

		Long couponTemplateId = params.getCouponTemplateId();
		// These are the owner's counts before this coupon and are unboxed at the cache writes, so
		// a missing value throws there, after the coupon is already saved.
		Integer received = (Integer) params.getExtendsAttribute().get("received");
		Integer dayReceived = (Integer) params.getExtendsAttribute().get("dayReceived");
		Long memberId = params.getUserId();
		// When an org id is present, the points, coupon and counters all belong to the org instead
		// of the user.
		if(Objects.nonNull(params.getOrgId())){
			memberId=params.getOrgId();
		}
		String activityCode = (String) params.getExtendsAttribute().get("activityCode");
		// 获取发券渠道
		String channel = (String) params.getExtendsAttribute().get("channel");
		String outerOrderCode = (String) params.getExtendsAttribute().get("outerOrderCode");

		//如果领取需要扣减积分规则  先记录当前扣减积分数量   
		Integer points = (Integer) MapUtils.getObject(params.getExtendsAttribute(), "exchangePoint",0);
		// This runs before the try block, so a failed deduction throws ProBizException out of
		// execute with no stock rollback and no coupon saved.
		if(points >0){
			//领取优惠券扣减积分
			operationPoints(memberId, 0, points, "领券扣减积分");
		}
		
		CouponSendReqDto couponSend = new CouponSendReqDto();
		couponSend.setCouponTemplateId(couponTemplateId);
		couponSend.setMemberId(memberId);
		couponSend.setActivityCode(activityCode);
		couponSend.setChannel(channel);
		couponSend.setOuterOrderCode(outerOrderCode);
		couponSend.setTenantId(params.getTenantId());
		couponSend.setInstanceId(params.getInstanceId());

		// A preloaded template is forwarded only when the value under this key is a
		// CouponTemplateExtRespDto; other values are ignored.
		if (params.getExtendsAttribute().containsKey(TEMPLATE_KEY)) {
			Object tempValue = params.getExtendsAttribute().get(TEMPLATE_KEY);
			if (tempValue instanceof CouponTemplateExtRespDto) {
				CouponTemplateExtRespDto temp = (CouponTemplateExtRespDto) tempValue;
				couponSend.setTemp(temp);
			}
		}

		// This stays null until saveCoupon returns, which lets the generic handler tell whether
		// the coupon was already created.
		CouponSendRespDto couponSendRespDto = null;
		try {
			// A ProBizException, or any other runtime exception thrown before the coupon is saved,
			// triggers the stock and points rollback below.
			couponSendRespDto = couponExtService.saveCoupon(couponSend);
			params.getExtendsAttribute().put("couponSendRespDto", couponSendRespDto);
			// Keys combine template and owner id; for example, template 7 and member 42 give
			// coupon_send_num_7_42 and coupon_send_num_day_7_42.
			String sendKey = "coupon_send_num_" + couponTemplateId + "_" + memberId;
			String daySendKey = "coupon_send_num_day_" + couponTemplateId + "_" + memberId;
			cacheService.setCache(sendKey, received + 1);
			cacheService.setCache(daySendKey, dayReceived + 1);
		}  catch (ProBizException e)
		{
			//发送失败总额回滚 
			couponTemplateStockService.addAvailableStock(couponTemplateId, 1);
			//如果发货失败回滚积分
			operationPoints(memberId, 1, points, "领券失败回退积分");
			// If the refund itself fails, operationPoints throws its own ProBizException, which
			// replaces the original and skips this log line.
			logger.error("发券失败，couponTemplateId：{}，memberId：{}，code：{}，message：{}", couponTemplateId, memberId, e.getCode(), e.getMessage());
			throw e;
		} catch (RuntimeException e)
		{
			// Without a saved coupon, the stock and points are returned; once saveCoupon has
			// returned, a later failure such as a cache write is rethrown with no rollback.
			if (couponSendRespDto == null) {
				//发送失败总额回滚 
				couponTemplateStockService.addAvailableStock(couponTemplateId, 1);
				//如果发货失败回滚积分
				operationPoints(memberId, 1, points, "领券失败回退积分");
				logger.error("发券失败，couponTemplateId：{}，memberId：{}", couponTemplateId, memberId, e);
			}
			throw e;
		}

		//如果是事件营销类发券  不走领券事件营销
		if(!CouponChannelEnum.EVENT.getChannel().equals(channel) && !CouponChannelEnum.DAVIN_EVENT.getChannel().equals(channel))
		{
			// A null channel equals neither event channel, so it also triggers the receive event.
			logger.info("非事件营销类发券，触发领券事件营销");
			couponEventService.asyncProcessReceiveEvent(memberId, couponTemplateId, couponSendRespDto);
		}
		return true;
	}
	

	/**
	 * 积分操作
	 * @param memberId
	 * @param type  0扣减  1增加
	 * @param points
	 * @param remark
	 */
	private void operationPoints(Long memberId,  int type,   int points,String remark) {
		// A type of 1 credits points and any other value debits them; a result code other than "0"
		// becomes a ProBizException carrying the API's code and message.
		PointsTradeInfoReqDto pointsTradeInfoReqDto=  new PointsTradeInfoReqDto();
		pointsTradeInfoReqDto.setMemberId(memberId);
		pointsTradeInfoReqDto.setPoints(points);
		pointsTradeInfoReqDto.setTradeSource("小程序");
		pointsTradeInfoReqDto.setRemark(remark);
		RestResponse<String> response=null;
		if(type ==1) { //增加
			response = pointsTradeApi.increase(pointsTradeInfoReqDto);
		}else {
			response = pointsTradeApi.decrease(pointsTradeInfoReqDto);
		}
		if(!"0".equals(response.getResultCode())) {
			throw new ProBizException(response.getResultCode(), response.getResultMsg());
		}
	}
}
