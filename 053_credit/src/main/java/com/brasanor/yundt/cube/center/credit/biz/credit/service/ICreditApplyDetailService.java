package com.brasanor.yundt.cube.center.credit.biz.credit.service;


/**
 * CreditApplyDetailService 服务
 */
public interface ICreditApplyDetailService {


}
