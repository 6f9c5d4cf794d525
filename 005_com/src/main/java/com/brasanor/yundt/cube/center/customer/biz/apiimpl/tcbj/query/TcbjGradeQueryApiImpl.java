/*
 * Registers, under the bean name tcbj_IGradeQueryApi, a grade query API taking all behaviour from
 * AbstractGradeQueryApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractGradeQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IGradeQueryApi")
public class TcbjGradeQueryApiImpl extends AbstractGradeQueryApiImpl {
}
