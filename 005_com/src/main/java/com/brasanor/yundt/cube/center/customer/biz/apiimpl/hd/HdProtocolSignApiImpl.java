/*
 * Registers the Spring bean hd_IProtocolSignApi; with an empty body, all behavior comes from
 * AbstractProtocolSignApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolSignApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IProtocolSignApi")
public class HdProtocolSignApiImpl extends AbstractProtocolSignApiImpl {
}
