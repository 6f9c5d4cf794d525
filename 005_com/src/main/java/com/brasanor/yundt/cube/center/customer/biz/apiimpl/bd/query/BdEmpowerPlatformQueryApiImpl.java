package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmpowerPlatformQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 第三方上游授权平台
 * </p>
 *
 */
@Service("bd_IEmpowerPlatformQueryApi")

public class BdEmpowerPlatformQueryApiImpl extends AbstractEmpowerPlatformQueryApiImpl {

}
