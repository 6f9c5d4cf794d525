/*
 * Registers the Spring bean tcbj_IEasCostOrgApi, which inherits all behaviour from
 * AbstractEasCostOrgApiImpl and adds no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEasCostOrgApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IEasCostOrgApi")
public class TcbjEasCostOrgApiImpl extends AbstractEasCostOrgApiImpl {
}
