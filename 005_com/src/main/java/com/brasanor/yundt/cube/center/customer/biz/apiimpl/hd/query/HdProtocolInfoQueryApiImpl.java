/*
 * Exposes the query logic inherited from AbstractProtocolInfoQueryApiImpl unchanged as the Spring
 * bean hd_IProtocolInfoQueryApi; the class body declares no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolInfoQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IProtocolInfoQueryApi")
public class HdProtocolInfoQueryApiImpl extends AbstractProtocolInfoQueryApiImpl {
}
