package com.brasanor.yundt.cube.center.customer.biz.apiimpl.tcbj.small;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractGradeApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>等级-接口类</p>
 */
@Service("tcbj_small_IGradeApi")
public class TcbjSmallGradeApiImpl extends AbstractGradeApiImpl {
}
