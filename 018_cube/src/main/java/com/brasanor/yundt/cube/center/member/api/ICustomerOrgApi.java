/*
 * Declares a Feign client for customer-organization links on the member center, mapped under
 * /v1/customer-org. It resolves its target through the same name and url properties as the other
 * member center clients. The single add and the batch add mark their bodies with @Valid, so the
 * bean validation constraints on CustomerOrgReqDto apply to them where validation is enabled.
 * Update carries no such mark.
 */
package com.brasanor.yundt.cube.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.request.CustomerOrgReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：客户服务")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/customer-org",
        url = "${yundt.cube.center.member.api:}")
public interface ICustomerOrgApi {

    @PostMapping
    @ApiOperation(value = "增加客户组织关系", notes = "增加客户组织关系")
    RestResponse<Long> addCustomerOrg(@Valid @RequestBody CustomerOrgReqDto customerOrgReqDto);

    /**
     * The whole list goes in one request, and the notes say the batch is not transactional. A
     * caller must therefore be ready for some links to be stored even when the call fails.
     */
    @PostMapping (value = "/batch")
    @ApiOperation(value = "批量绑定会员信息和组织", notes = "该批处理API不支持事务")
    RestResponse<Void> addBatchCustomerOrg(@Valid @RequestBody List<CustomerOrgReqDto> customerOrgReqDtoList);

    /**
     * Only the path id is required, and the optional filter query string is where the notes ask
     * for the memberInfoId split key.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除客户组织关系", notes = "根据指定Id删除客户组织关系" +
            "filter里传入拆分键memberInfoId，可以提高删除性能")
    RestResponse<Void> deleteCustomerOrg(@PathVariable(value = "id") Long id,
                                         @RequestParam(value = "filter", required = false) String filter
    );

    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改客户组织关系", notes = "修改客户组织关系,传入拆分键memberInfoId，可以提高修改性能")
    RestResponse<Void> updateCustomerOrg(@PathVariable(value = "id") Long id, @RequestBody CustomerOrgReqDto customerOrgReqDto);

}
