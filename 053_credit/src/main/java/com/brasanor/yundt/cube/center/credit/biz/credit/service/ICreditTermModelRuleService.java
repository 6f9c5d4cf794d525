package com.brasanor.yundt.cube.center.credit.biz.credit.service;


/**
 * CreditTermModelRuleService 服务
 */
public interface ICreditTermModelRuleService {


}
