package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractGradeServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 评级服务实现
 * </p>
 */
@Service("mkld_IGradeService")
public class MkldGradeServiceImpl extends 
        AbstractGradeServiceImpl {



}
