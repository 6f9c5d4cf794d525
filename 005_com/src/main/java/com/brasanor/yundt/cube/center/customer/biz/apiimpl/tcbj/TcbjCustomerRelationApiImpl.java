/*
 * Registers the Spring bean tcbj_ICustomerRelationApi, which inherits all behaviour from
 * AbstractCustomerRelationApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerRelationApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerRelationApi")
public class TcbjCustomerRelationApiImpl extends AbstractCustomerRelationApiImpl {
}
