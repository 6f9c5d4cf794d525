/*
 * Registers the hd cost organization service as bean hd_IEasCostOrgService, inheriting
 * AbstractEasCostOrgServiceImpl's behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEasCostOrgServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_IEasCostOrgService")
public class HdEasCostOrgServiceImpl extends AbstractEasCostOrgServiceImpl {

}
