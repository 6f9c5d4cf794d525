package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 授权平台表 服务实现类
 * </p>
 *
 */

@Service("mkld_IEmpowerPlatformApi")
public class MkldEmpowerPlatformApiImpl extends AbstractEmpowerPlatformApiImpl {

}
