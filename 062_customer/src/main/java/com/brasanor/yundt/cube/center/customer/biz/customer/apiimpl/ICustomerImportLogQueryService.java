package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportLogSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerImportLogRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 导入log接口
 *
 */
public interface ICustomerImportLogQueryService {

	/**
	 * 分页查询
	 * @param reqDto
	 * @return
	 */
	PageInfo<CustomerImportLogRespDto> queryMemberImportLogPage(CustomerImportLogSearchReqDto reqDto);
}
