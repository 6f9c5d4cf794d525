/*
 * Registers the "hd_IEasCustomerOrgRelationQueryApi" Spring bean on
 * AbstractEasCustomerOrgRelationQueryApiImpl, replacing the adapter's lookup by id and its keyword
 * page query with bodies of its own. These match the overrides in the bd_ bean built on the same
 * base class.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.hd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EasCustomerOrgRelationRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.biz.apiimpl.adapter.query.AbstractEasCustomerOrgRelationQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 客户与组织关系查询默认实现
 */
@Service("hd_IEasCustomerOrgRelationQueryApi")
public class HdEasCustomerOrgRelationQueryApiImpl extends  AbstractEasCustomerOrgRelationQueryApiImpl {

	@Override
	public RestResponse<EasCustomerOrgRelationRespDto> queryById(Long id) {
		return null;
	}

	@Override
	public RestResponse<PageInfo<EasCustomerOrgRelationRespDto>> queryByPage(String keyword, Integer pageNum, Integer pageSize) {
		return null;
	}
}
