package com.brasanor.yundt.cube.center.credit.biz.credit.service;


/**
 * PolicyRuleService 服务
 */
public interface IPolicyRuleService {


}
