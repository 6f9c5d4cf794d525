package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerRelationApiImpl;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICustomerRelationApi")
public class HdCustomerRelationApiImpl extends AbstractCustomerRelationApiImpl {

}
