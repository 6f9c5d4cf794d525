/*
 * Registers the Spring bean tcbj_IEmpowerPlatformApi, which inherits all behaviour from
 * AbstractEmpowerPlatformApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmpowerPlatformApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEmpowerPlatformApi")
public class TcbjEmpowerPlatformApiImpl extends AbstractEmpowerPlatformApiImpl {
}
