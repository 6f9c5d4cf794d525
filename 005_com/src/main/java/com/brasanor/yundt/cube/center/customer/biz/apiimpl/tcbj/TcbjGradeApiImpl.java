/*
 * Registers the Spring bean tcbj_IGradeApi, which inherits all behaviour from AbstractGradeApiImpl
 * unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractGradeApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IGradeApi")
public class TcbjGradeApiImpl extends AbstractGradeApiImpl {
}
