package com.yx.tcbj.center.customer.biz.service.hd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExtThreeServiceImpl;

import org.springframework.stereotype.Service;

/**
 * hd-客户新增定制
 */
@Service("hd_ICustomerExtThreeService")
public class HdCustomerExtThreeServiceImpl extends AbstractCustomerExtThreeServiceImpl {
}
