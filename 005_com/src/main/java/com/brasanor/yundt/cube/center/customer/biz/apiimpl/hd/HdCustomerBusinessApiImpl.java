package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCustomerBusinessApiImpl;

import org.springframework.stereotype.Service;

/**
 * 华东 客户经营范围api
 */
@Service("hd_ICustomerBusinessApi")
public class HdCustomerBusinessApiImpl extends AbstractCustomerBusinessApiImpl {
}
