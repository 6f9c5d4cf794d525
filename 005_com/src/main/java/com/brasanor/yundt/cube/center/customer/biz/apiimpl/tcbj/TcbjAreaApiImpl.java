/*
 * Registers the Spring bean tcbj_IAreaApi, which adds nothing and inherits all its behavior from
 * HdAreaApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.HdAreaApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IAreaApi")
public class TcbjAreaApiImpl extends HdAreaApiImpl {
}
