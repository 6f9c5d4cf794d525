package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld.query;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractGradeQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 等级/团队表 查询服务实现类
 * </p>
 *
 */
@Service("mkld_IGradeQueryApi")
public class MkldGradeQueryApiImpl extends AbstractGradeQueryApiImpl {

}
