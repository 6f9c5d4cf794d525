/*
 * Registers the inherited platform logic unchanged under the Spring bean name
 * bd_IEmpowerPlatformService for injection.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEmpowerPlatformServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IEmpowerPlatformService")
public class BdEmpowerPlatformServiceImpl extends AbstractEmpowerPlatformServiceImpl {
}
