/*
 * Registers the Spring bean tcbj_ICustomerAuthInfoApi, which declares no members and takes all its
 * behavior from HdCustomerAuthInfoApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.HdCustomerAuthInfoApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerAuthInfoApi")
public class TcbjCustomerAuthInfoApiImpl extends HdCustomerAuthInfoApiImpl {
}
