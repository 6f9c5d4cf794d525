/*
 * Declares a deprecated Feign client for customer-tag relations under /v1/customer-tag of the
 * member-center service. The service name comes from a property that falls back to the shown
 * default, and the url property defaults to empty, so calls go by service name unless a direct
 * address is configured. Adding returns the new relation id inside a RestResponse. Deleting takes
 * an optional filter string, which the operation text says should carry memberInfoId for sharded
 * storage. The two updateCustomerTag overloads send the same body and differ only in the path: the
 * second adds memberInfoId as a leading segment for the sharded route.
 */
package com.brasanor.yundt.cube.center.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.CustomerTagReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员中心：客户标签api 接口
 * </p>
 *
 */
@Deprecated
@Api(tags = "会员中心：客户标签服务")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/customer-tag", contextId = "com-brasanor-yundt-cube-center-member-api-basis-ICustomerTagApi")
public interface ICustomerTagApi {
    /**
     * 增加客户标签关系
     * @param customerTagReqDto
     * @return
     */
    @PostMapping
    @ApiOperation(value = "增加客户标签关系",notes = "增加客户标签关系")
    RestResponse<Long> addCustomerTag(@RequestBody CustomerTagReqDto customerTagReqDto);

    /**
     * 删除客户标签关系
     * @param id 客户-标签关系id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除客户标签关系,分库分表支持需要在filter中传入memberInfoId",notes = "根据指定Id删除客户标签关系,分库分表支持需要在filter中传入memberInfoId")
    RestResponse<Void> deleteCustomerTag(@PathVariable("id") Long id, @RequestParam(value = "filter",required = false) String filter);

    /**
     * 修改 客户标签关系 (无拆分)
     * @param id 客户标签
     * @param customerTagReqDto 客户-标签关系
     * @return 成功/失败
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "客户标签关系",notes = "客户标签关系")
    @ApiImplicitParams({
            // These entries only describe parameters for the generated Swagger docs; binding comes
            // from @PathVariable and @RequestBody on the method, so a renamed parameter must be
            // changed in both places.
            @ApiImplicitParam(name = "id", value = "客户标签关系id", dataType = "long", paramType = "path"),
            @ApiImplicitParam(name = "customerTagReqDto", value = "客户关系标签DTO", dataType = "CustomerTagReqDto", paramType = "body")
    })
    RestResponse<Void> updateCustomerTag(@PathVariable("id") Long id, @RequestBody CustomerTagReqDto customerTagReqDto);

    /**
     * 修改客户标签关系（拆分)
     * @param id 客户标签
     * @param memberInfoId 会员信息id
     * @param customerTagReqDto 客户-标签关系
     * @return 成功/失败
     */
    @PutMapping("/{memberInfoId}/{id}")
    @ApiOperation(value = "分库分表改造，客户标签关系",notes = "分库分表改造，客户标签关系")
    @ApiImplicitParams({
            // memberInfoId comes first, matching /{memberInfoId}/{id}; both arguments are Long, so
            // swapping them at a call site still compiles but addresses another record, for
            // example memberInfoId 7 and id 42 becoming /42/7.
            @ApiImplicitParam(name = "memberInfoId", value = "会员信息id", dataType = "long", paramType = "path"),
            @ApiImplicitParam(name = "id", value = "客户标签关系id", dataType = "long", paramType = "path"),
            @ApiImplicitParam(name = "customerTagReqDto", value = "客户关系标签DTO", dataType = "CustomerTagReqDto", paramType = "body")
    })
    RestResponse<Void> updateCustomerTag(@PathVariable("memberInfoId") Long memberInfoId, @PathVariable("id") Long id,
            @RequestBody CustomerTagReqDto customerTagReqDto);
}
