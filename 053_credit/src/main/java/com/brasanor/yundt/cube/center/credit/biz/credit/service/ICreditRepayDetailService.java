package com.brasanor.yundt.cube.center.credit.biz.credit.service;


/**
 * CreditRepayDetailService 服务
 */
public interface ICreditRepayDetailService {


}
