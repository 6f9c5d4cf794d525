package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformInfoApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 授权数据信息表 服务实现类
 * </p>
 *
 */

@Service("mkld_IEmpowerPlatformInfoApi")
public class MkldEmpowerPlatformInfoApiImpl extends AbstractEmpowerPlatformInfoApiImpl {

}
