package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformApiImpl;

import org.springframework.stereotype.Service;

/**
 *华东
 */
@Service("hd_IEmpowerPlatformApi")
public class HdEmpowerPlatformApiImpl extends AbstractEmpowerPlatformApiImpl {
}
