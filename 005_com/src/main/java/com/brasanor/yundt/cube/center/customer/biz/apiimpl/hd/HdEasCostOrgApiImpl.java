package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractEasCostOrgApiImpl;

import org.springframework.stereotype.Service;

/**
 *华东
 */
@Service("hd_IEasCostOrgApi")
public class HdEasCostOrgApiImpl extends AbstractEasCostOrgApiImpl {

}
