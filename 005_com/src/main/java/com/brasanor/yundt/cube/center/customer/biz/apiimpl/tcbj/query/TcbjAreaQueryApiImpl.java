/*
 * Registers, under the bean name tcbj_IAreaQueryApi, an area query API taking all behaviour from
 * AbstractAreaQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractAreaQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IAreaQueryApi")
public class TcbjAreaQueryApiImpl extends AbstractAreaQueryApiImpl {
}
