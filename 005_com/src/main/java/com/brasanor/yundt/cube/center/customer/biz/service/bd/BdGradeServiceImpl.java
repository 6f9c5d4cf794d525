/*
 * Publishes the inherited grade logic as Spring bean bd_IGradeService without changes.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.bd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractGradeServiceImpl;

import org.springframework.stereotype.Service;

@Service("bd_IGradeService")
public class BdGradeServiceImpl extends AbstractGradeServiceImpl {
}
