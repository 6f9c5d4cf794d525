/*
 * Publishes the inherited customer info logic as Spring bean bd_ICustomerInfoService without
 * changes.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractCustomerInfoServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_ICustomerInfoService")
public class BdCustomerInfoServiceImpl extends AbstractCustomerInfoServiceImpl {
}
