/*
 * Publishes the inherited grade behaviour unchanged under an explicit Spring bean name.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractGradeServiceImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_small_IGradeService")
public class TcbjSmallGradeServiceImpl extends AbstractGradeServiceImpl {
}
