package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>赋能平台-业务层</p>
 */
@Service("tcbj_small_IEmpowerPlatformApi")
public class TcbjSmallEmpowerPlatformApiImpl extends AbstractEmpowerPlatformApiImpl {
}
