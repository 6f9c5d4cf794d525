package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractGradeQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户等级
 * </p>
 *
 */
@Service("bd_IGradeQueryApi")

public class BdGradeQueryApiImpl extends AbstractGradeQueryApiImpl {

}
