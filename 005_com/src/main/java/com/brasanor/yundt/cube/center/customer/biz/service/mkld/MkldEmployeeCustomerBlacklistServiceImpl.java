package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmployeeCustomerBlacklistService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务通-业务员客户黑名单服务实现
 * </p>
 */
@Service("mkld_IEmployeeCustomerBlacklistService")
public class MkldEmployeeCustomerBlacklistServiceImpl extends
		AbstractEmployeeCustomerBlacklistService {

	
}
