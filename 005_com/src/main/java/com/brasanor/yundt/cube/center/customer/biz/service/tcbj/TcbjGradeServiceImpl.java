/*
 * Registers the grade service as the Spring bean tcbj_IGradeService, taking every behaviour from
 * AbstractGradeServiceImpl unchanged.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractGradeServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IGradeService")
public class TcbjGradeServiceImpl extends AbstractGradeServiceImpl {
}
