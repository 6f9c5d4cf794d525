/*
 * Registers the Spring bean tcbj_ICustomerPropertyApi, which declares no members and takes all its
 * behavior from AbstractCustomerPropertyApiImpl in the adapter package.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerPropertyApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerPropertyApi")
public class TcbjCustomerPropertyApiImpl extends AbstractCustomerPropertyApiImpl {
}
