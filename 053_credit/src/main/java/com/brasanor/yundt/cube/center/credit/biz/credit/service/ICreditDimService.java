package com.brasanor.yundt.cube.center.credit.biz.credit.service;


/**
 * CreditDimService 服务
 */
public interface ICreditDimService {


}
