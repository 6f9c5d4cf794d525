/*
 * Registers the Spring bean "creditRepayPlanApi" for ICreditRepayPlanApi and injects the repay
 * plan service, but the class body declares no methods of its own.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl;

import com.brasanor.yundt.cube.center.credit.api.credit.ICreditRepayPlanApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRepayPlanService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * ApiImpl 服务类
 * </p>
 * 
 */
@Service("creditRepayPlanApi")
public class CreditRepayPlanApiImpl implements ICreditRepayPlanApi {

	private Logger logger = LoggerFactory.getLogger(this.getClass());
	@Resource
	private ICreditRepayPlanService creditRepayPlanService;


}
