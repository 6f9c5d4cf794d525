/*
 * Registers the shared area service logic as bean mkld_IAreaService, adding no behaviour.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractAreaServiceImpl;

import org.springframework.stereotype.Service;

@Service("mkld_IAreaService")
public class MkldAreaServiceImpl extends AbstractAreaServiceImpl{
 
}
