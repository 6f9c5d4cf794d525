/*
 * Registers the hd area service as bean hd_IAreaService, inheriting AbstractAreaServiceImpl's
 * behavior unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractAreaServiceImpl;

import org.springframework.stereotype.Service;

@Service("hd_IAreaService")
public class HdAreaServiceImpl extends AbstractAreaServiceImpl {

}
