/*
 * Registers the Spring bean hd_ICustomerQueryV3Api; with an empty body, all behavior comes from
 * AbstractCustomerQueryV3Api.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractCustomerQueryV3Api;

import org.springframework.stereotype.Service;

@Service("hd_ICustomerQueryV3Api")
public class HdCustomerQueryV3ApiImpl extends AbstractCustomerQueryV3Api {
}
