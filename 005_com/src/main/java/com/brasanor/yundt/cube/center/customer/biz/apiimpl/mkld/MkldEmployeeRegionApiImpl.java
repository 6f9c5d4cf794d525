package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEmployeeRegionApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 配送商客户经营区域 服务实现类
 * </p>
 *
 */

@Service("mkld_IEmployeeRegionApi")
public class MkldEmployeeRegionApiImpl extends AbstractEmployeeRegionApiImpl {

}
