package com.brasanor.yundt.cube.center.credit.biz.credit.service;


/**
 * RefCreditDimPropService 服务
 */
public interface IRefCreditDimPropService {


}
