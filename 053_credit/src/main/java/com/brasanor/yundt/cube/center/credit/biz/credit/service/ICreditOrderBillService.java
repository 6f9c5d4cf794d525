package com.brasanor.yundt.cube.center.credit.biz.credit.service;


/**
 * CreditOrderBillService 服务
 */
public interface ICreditOrderBillService {


}
