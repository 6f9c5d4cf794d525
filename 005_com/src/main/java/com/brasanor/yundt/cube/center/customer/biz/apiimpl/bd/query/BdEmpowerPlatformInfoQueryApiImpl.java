package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformInfoQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 上游授权平台信息
 * </p>
 *
 */
@Service("bd_IEmpowerPlatformInfoQueryApi")

public class BdEmpowerPlatformInfoQueryApiImpl extends AbstractEmpowerPlatformInfoQueryApiImpl {

}
