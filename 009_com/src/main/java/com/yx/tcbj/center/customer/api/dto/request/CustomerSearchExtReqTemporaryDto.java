package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;

import io.swagger.annotations.ApiModel;

/**
 * Body of the v3 customer export query: the extended customer search, with paging in the body.
 */
@ApiModel(value = "CustomerSearchExtReqTemporaryDto", description = "客户分页列表导出查询请求Dto")
public class CustomerSearchExtReqTemporaryDto extends CustomerSearchExtReqDto {
}
