/*
 * Registers the inherited customer area extension service, unchanged, as a Spring bean under the
 * tcbj_ name.
 */
package com.yx.tcbj.center.customer.biz.service.tcbj;

import com.yx.tcbj.center.customer.biz.service.adapter.AbstractCustomerAreaExtServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ICustomerAreaExtService")
public class TcbjCustomerAreaExtServiceImpl extends AbstractCustomerAreaExtServiceImpl {
}
