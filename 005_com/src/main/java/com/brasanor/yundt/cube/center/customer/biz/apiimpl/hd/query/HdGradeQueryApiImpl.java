/*
 * Publishes the inherited AbstractGradeQueryApiImpl behaviour unchanged under the Spring bean name
 * hd_IGradeQueryApi, with no members of its own.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractGradeQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("hd_IGradeQueryApi")
public class HdGradeQueryApiImpl extends AbstractGradeQueryApiImpl {
}
