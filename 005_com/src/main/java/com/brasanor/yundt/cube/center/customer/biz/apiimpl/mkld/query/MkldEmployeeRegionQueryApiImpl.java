/*
 * Registers the mkld_IEmployeeRegionQueryApi bean, taking all behaviour from its abstract base
 * class unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractEmployeeRegionQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("mkld_IEmployeeRegionQueryApi")
public class MkldEmployeeRegionQueryApiImpl extends AbstractEmployeeRegionQueryApiImpl {

}
