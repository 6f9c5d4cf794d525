package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.yundt.cube.center.shop.biz.service.IBillingRuleService;

import org.springframework.stereotype.Service;

/**
 * 计费项计费业务
 */
@Service
public class BillingRuleServiceImpl implements IBillingRuleService {

}
