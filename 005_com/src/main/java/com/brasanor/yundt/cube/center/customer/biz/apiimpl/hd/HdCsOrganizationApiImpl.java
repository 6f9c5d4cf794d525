package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractCsOrganizationApiImpl;

import org.springframework.stereotype.Service;

/**
 * 华东
 */
@Service("hd_ICsOrganizationApi")
public class HdCsOrganizationApiImpl extends AbstractCsOrganizationApiImpl {

}
