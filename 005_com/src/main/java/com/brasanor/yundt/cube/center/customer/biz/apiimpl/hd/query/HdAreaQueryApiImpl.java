/*
 * Registers the Spring bean hd_IAreaQueryApi; with an empty body, all behavior comes from
 * AbstractAreaQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractAreaQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IAreaQueryApi")
public class HdAreaQueryApiImpl extends AbstractAreaQueryApiImpl {
}
