/*
 * Exposes the inherited platform info logic as Spring bean bd_IEmpowerPlatformInfoService, adding
 * no behavior of its own.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmpowerPlatformInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IEmpowerPlatformInfoService")
public class BdEmpowerPlatformInfoServiceImpl extends AbstractEmpowerPlatformInfoServiceImpl {
}
