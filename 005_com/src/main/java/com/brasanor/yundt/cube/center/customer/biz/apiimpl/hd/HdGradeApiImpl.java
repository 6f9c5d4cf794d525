/*
 * Registers the Spring bean hd_IGradeApi; with an empty body, all behavior comes from
 * AbstractGradeApiImpl.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractGradeApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IGradeApi")
public class HdGradeApiImpl extends AbstractGradeApiImpl {
}
