package com.yx.tcbj.center.customer.biz.service.tcbj;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerExtThreeServiceImpl;

import org.springframework.stereotype.Service;

/**
 * Named tcbj_ bean, the one the ext-three query API takes under the tcbj project setting. All
 * behaviour is inherited from the abstract parent.
 */
@Service("tcbj_ICustomerExtThreeService")
public class TcbjCustomerExtThreeServiceImpl extends AbstractCustomerExtThreeServiceImpl {
}
