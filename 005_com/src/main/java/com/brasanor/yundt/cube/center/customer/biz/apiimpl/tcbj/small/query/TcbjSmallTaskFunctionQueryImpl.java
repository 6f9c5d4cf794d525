/*
 * Registers AbstractTaskFunctionQueryImpl, with nothing overridden, as the Spring bean
 * tcbj_small_ITaskFunctionQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractTaskFunctionQueryImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_ITaskFunctionQueryApi")
public class TcbjSmallTaskFunctionQueryImpl extends AbstractTaskFunctionQueryImpl {
}
