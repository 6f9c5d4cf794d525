/*
 * Registers the inherited area logic as Spring bean bd_IAreaService, adding no behavior of its
 * own.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractAreaServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IAreaService")
public class BdAreaServiceImpl extends AbstractAreaServiceImpl {
}
