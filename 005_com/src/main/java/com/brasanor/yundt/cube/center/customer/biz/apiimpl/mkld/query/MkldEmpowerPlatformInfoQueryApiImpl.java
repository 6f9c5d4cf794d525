package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 中台平台授信信息-查询接口
 */
@Service("mkld_IEmpowerPlatformInfoQueryApi")
public class MkldEmpowerPlatformInfoQueryApiImpl extends AbstractEmpowerPlatformInfoQueryApiImpl {

}
