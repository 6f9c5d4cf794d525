package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractGradeApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户等级表 服务实现类
 * </p>
 *
 */

@Service("mkld_IGradeApi")
public class MkldGradeApiImpl extends AbstractGradeApiImpl {

}
