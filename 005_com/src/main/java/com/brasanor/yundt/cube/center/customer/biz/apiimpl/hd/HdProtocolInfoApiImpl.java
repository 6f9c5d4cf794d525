/*
 * Registers the Spring bean hd_IProtocolInfoApi; with an empty body, all behavior comes from
 * AbstractProtocolInfoApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractProtocolInfoApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IProtocolInfoApi")
public class HdProtocolInfoApiImpl extends AbstractProtocolInfoApiImpl {
}
