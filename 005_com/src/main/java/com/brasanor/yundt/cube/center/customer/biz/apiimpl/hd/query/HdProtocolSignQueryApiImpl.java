/*
 * Exposes the query logic inherited from AbstractProtocolSignQueryApiImpl unchanged as the Spring
 * bean hd_IProtocolSignQueryApi; the class body declares no members.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractProtocolSignQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IProtocolSignQueryApi")
public class HdProtocolSignQueryApiImpl extends AbstractProtocolSignQueryApiImpl {
}
