/*
 * Engine action that hands a member a configured number of coupons from one template. It first
 * requires the member to be mapped to the activity and the template to exist and not be disabled.
 * The validity window comes from a day count in the activity params when one is set, otherwise
 * from date strings in the extended attributes. It then calls the coupon service once per coupon
 * and stores the collected ids under the response attribute. It throws when no ids come back.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action.bestore;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityUserMappingQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.EnableStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service.IActivityUserMappingService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.coupon.service.ICouponTemplateService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.coupon.CouponTemplateEo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * 批量发放优惠券
 *
 */
public class DeliveryCouponAction extends ActionTemplate{

	@Resource
	private ICouponService couponService;
	@Resource
	private IActivityUserMappingService activityUserMappingService;
	@Resource
	private ICouponTemplateService couponTemplateService;

	/**
	 * These are activity param keys for the number of receive calls and for the validity length in
	 * days.
	 */
	private static final String DELIVERY_NUM = "deliveryCoupon.num";
	private static final String DELIVERY_VALID_ADD_TIME = "deliveryCoupon.validAddTime";

	@Override
	public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateDto, ActionRespDto actionDto,
			T params, Map<String, ?> activityParams) {

		//优惠券模板id
		Long couponTemplateId = params.getCouponTemplateId();
		//首先判断  用户是否在活动用户列表中
		ActivityUserMappingQueryReqDto activityUserMappingQueryReqDto = new ActivityUserMappingQueryReqDto();
		activityUserMappingQueryReqDto.setUserId(params.getUserId());
		activityUserMappingQueryReqDto.setActivityId(params.getActivityId());
		// A count of zero or less rejects the call before any template lookup.
		int activityUserCount = activityUserMappingService.countActivityUserMapping(activityUserMappingQueryReqDto);
		if(activityUserCount<=0){
			throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("該用戶不在活動的用戶列表中"));
		}
		//检验发券是否合法
		CouponTemplateEo couponTemplateEo = couponTemplateService.getCouponTemplateById(couponTemplateId);
		if(null == couponTemplateEo){
			throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("要发的优惠券不存在"));
		}
		if(EnableStatusEnum.DISABLE.getKey().equals(couponTemplateEo.getStatus())){
			throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("优惠券已不可发放"));
		}
		//有效期默认为后端指定
		Date couponEffectiveTime = null;
		Date couponInvalidTime = null;
		//获取有效期生效日期加天数
		Integer addDay = (Integer) activityParams.get(DELIVERY_VALID_ADD_TIME);
		// With no day count, each date stays null when its string is absent and is passed on as
		// null.
		if(addDay == null){
			//若没有配置有效期则取前端传来的有效期
			String couponEffectiveTimeStr = (String) params.getExtendsAttribute().get("couponEffectiveTime");
			String couponInvalidTimeStr = (String) params.getExtendsAttribute().get("couponInvalidTime");
			if (couponEffectiveTimeStr != null) {
				//有效期开始时间
				couponEffectiveTime = DateUtil.parseDate(couponEffectiveTimeStr, "yyyy-MM-dd HH:mm:ss");
				// Assert.notNull throws IllegalArgumentException when parsing yields null.
				Assert.notNull(couponEffectiveTime, "生效时间日期不对");
			}
			if (couponInvalidTimeStr != null) {
				//有效期结束时间
				couponInvalidTime = DateUtil.parseDate(couponInvalidTimeStr, "yyyy-MM-dd HH:mm:ss");
				Assert.notNull(couponInvalidTime, "失效时间日期不对");
			}
		}else {
			//天数不为空  则有效期为立即生效，------addDay天后 结束
			//设置当前时间为生效时间，为当天开始0点
			couponEffectiveTime = DateUtil.getDayBegin();
			// For example, an addDay of 30 starts the window at today's midnight and ends it at
			// midnight 30 days later.
			couponInvalidTime = DateUtil.addDays(couponEffectiveTime, addDay);
		}

		//要发的优惠券数量
		Integer num = (Integer) activityParams.get(DELIVERY_NUM);
		//最终发劵结果
		List<Long> coupons = new ArrayList<Long>();
		// num must be present in activityParams or unboxing fails; each pass requests one
		// template, so a num of 3 means three calls whose ids are concatenated.
		for (int i = 0;i<num;i++){
			// 调用平台接口
			List<Long> response = couponService.receiveCoupons(Lists.newArrayList(couponTemplateId), params.getUserId(),couponEffectiveTime,couponInvalidTime);
			coupons.addAll(response);
		}
		// An empty result, including the case where num is 0, ends in ProBizException UNKNOWN_ERR
		// rather than returning false.
		if(!CollectionUtils.isEmpty(coupons)){
			params.getExtendsAttribute().put("response", coupons);
			return true;
		}
		throw new ProBizException(ProExceptionCode.UNKNOWN_ERR);
	}

}
