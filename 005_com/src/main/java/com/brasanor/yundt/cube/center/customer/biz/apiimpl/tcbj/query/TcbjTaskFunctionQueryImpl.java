/*
 * Registers a Spring service bean named tcbj_ITaskFunctionQueryApi that adds nothing to its
 * abstract task-function query parent.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractTaskFunctionQueryImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ITaskFunctionQueryApi")
public class TcbjTaskFunctionQueryImpl extends AbstractTaskFunctionQueryImpl {
}
