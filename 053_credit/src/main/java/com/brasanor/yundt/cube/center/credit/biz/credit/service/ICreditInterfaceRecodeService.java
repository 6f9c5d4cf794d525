package com.brasanor.yundt.cube.center.credit.biz.credit.service;


/**
 * CreditInterfaceRecodeService 服务
 */
public interface ICreditInterfaceRecodeService {


}
