/*
 * Engine action that sends returned points through the marketing point service, but only when the
 * member center's point module is loaded. The amount comes from the returnPoints extended
 * attribute and defaults to zero, and only a positive amount leads to a send. The action returns
 * true whether or not points were sent.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.action;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.biz.member.api.common.constants.enums.ModuleType;
import com.brasanor.yundt.cube.biz.member.api.common.util.CenterMemberCheckUtil;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActionTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.promotion.service.IMarketingPointService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ActionTemplate;

import java.math.BigDecimal;
import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class ReturnPointsAction extends ActionTemplate {


	@Override
	public <T extends EngineParams> boolean execute(ActionTemplateRespDto actionTemplateRespDto, ActionRespDto actionRespDto, T params, Map<String, ?> activityParams) {
		if (CenterMemberCheckUtil.isLoadModule(ModuleType.POINT)) {
			// A missing key yields BigDecimal.ZERO, so the comparison below never sees null.
			BigDecimal points = (BigDecimal) MapUtils.getObject(params.getExtendsAttribute(), "returnPoints", BigDecimal.ZERO);
			if(points.compareTo(BigDecimal.ZERO)>0) {
				// The service is fetched from the Spring context on each call rather than injected
				// as a field.
				IMarketingPointService marketingPointService = SpringBeanUtil.getBean(IMarketingPointService.class);
				marketingPointService.sendPointByEngineParams(params, points);
			}
		}
		return true;
	}

}
