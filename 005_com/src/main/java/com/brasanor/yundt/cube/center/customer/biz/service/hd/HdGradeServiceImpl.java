package com.brasanor.yundt.cube.center.customer.biz.service.hd;

import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractGradeServiceImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 等级信息表 服务实现类
 * </p>
 *
 */
@Service("hd_IGradeService")
public class HdGradeServiceImpl extends AbstractGradeServiceImpl {
}
