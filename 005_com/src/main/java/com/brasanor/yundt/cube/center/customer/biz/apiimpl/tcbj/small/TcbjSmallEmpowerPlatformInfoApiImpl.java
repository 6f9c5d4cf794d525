package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformInfoApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>赋能平台信息-业务层</p>
 */
@Service("tcbj_small_IEmpowerPlatformInfoApi")
public class TcbjSmallEmpowerPlatformInfoApiImpl extends AbstractEmpowerPlatformInfoApiImpl {
}
