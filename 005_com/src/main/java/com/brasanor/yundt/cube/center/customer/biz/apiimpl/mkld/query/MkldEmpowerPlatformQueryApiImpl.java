package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 中台平台信息-查询接口
 */
@Service("mkld_IEmpowerPlatformQueryApi")
public class MkldEmpowerPlatformQueryApiImpl extends AbstractEmpowerPlatformQueryApiImpl {

}
