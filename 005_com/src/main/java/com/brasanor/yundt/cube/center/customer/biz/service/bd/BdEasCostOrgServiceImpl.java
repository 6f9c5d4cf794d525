/*
 * Exposes the inherited cost-org logic as Spring bean bd_IEasCostOrgService, adding no behavior.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractEasCostOrgServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IEasCostOrgService")
public class BdEasCostOrgServiceImpl extends AbstractEasCostOrgServiceImpl {
}
