package com.yx.tcbj.center.customer.biz.service.hd;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExpandServiceImpl;

import org.springframework.stereotype.Service;

/**
 * hd-客户扩展自定义接口实现
 */
@Service("hd_ICustomerExpandService")
public class HdCustomerExpandServiceImpl extends AbstractCustomerExpandServiceImpl {

}
