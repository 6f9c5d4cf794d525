package com.yx.tcbj.center.customer.biz.service.hd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerAreaExtServiceImpl;

import org.springframework.stereotype.Service;

/**
 * hd-客户关联区域
 */
@Service("hd_ICustomerAreaExtService")
public class HdCustomerAreaExtServiceImpl extends AbstractCustomerAreaExtServiceImpl {
}
