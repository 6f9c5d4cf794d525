/*
 * Registers AbstractGradeQueryApiImpl, without any overrides, as the Spring bean
 * tcbj_small_IGradeQueryApi.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractGradeQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IGradeQueryApi")
public class TcbjSmallGradeQueryApiImpl extends AbstractGradeQueryApiImpl {
}
