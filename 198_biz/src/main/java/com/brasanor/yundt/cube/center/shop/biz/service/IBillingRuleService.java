package com.brasanor.yundt.cube.center.shop.biz.service;

/**
 * <p>
 * 计费规则表 服务类
 * </p>
 *
 */
public interface IBillingRuleService  {


}
