package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractPcpCustomerExtServiceImpl;

import org.springframework.stereotype.Service;

/**
 * @description 门店客户
 */
@Service("hd_IPcpCustomerExtService")
public class HdPcpCustomerExtServiceImpl extends AbstractPcpCustomerExtServiceImpl {
}
