package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerInfoServiceImpl;

import org.springframework.stereotype.Service;

/**
 * The bean name carries the tcbj_ prefix. All behaviour is inherited from the base class.
 */
@Service("tcbj_ICustomerInfoService")
public class TcbjCustomerInfoServiceImpl extends AbstractCustomerInfoServiceImpl {

}
