/*
 * Declares the Feign client for credit-entity queries under /v1/credit-entity, resolved like the
 * other credit clients from the service-name property or an explicit URL. Three GET endpoints page
 * through entities, enabled creditable customers and credit/shared-group members. Each takes a
 * search DTO plus pageNum and pageSize with declared defaults of 1 and 10, which Spring treats as
 * optional even where required=false is not written. Two lookups take the entity id as a path
 * segment and both return CreditEntityDetailReqDto, one for its group detail and one for its
 * customer profile. getFilterEntityIds returns the ids to leave out when building a credit group.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 信用中心：授信主体
 * </p>
 */
@Api(tags = "信用中心：授信主体")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-entity", url="${yundt.cube.center.credit.api:}")
public interface ICreditEntityQueryApi {

    /**
     * 查询授信主体分页列表
     *
     * @param pageNum
     * @param pageSize
     * @param searchReq
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "查询授信主体分页列表", notes = "查询授信主体分页列表")
    RestResponse<PageInfo<CreditEntityPageRespDto>> pageCreditEntity(
            @ModelAttribute CreditEntitySearchReqDto searchReq,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查看可用可授信客户列表（分页）
     */
    @GetMapping(value = "/enable/page")
    @ApiOperation(value = "查看可用可授信客户列表", notes = "分页")
    RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityCustomer(
            @ModelAttribute CreditEntityCustomerSearchReqDto searchReqDto,
            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 查看信用组/共享组 主体列表（分页）
     */
    @GetMapping(value = "/enable/group/page")
    @ApiOperation(value = "查看信用组/共享组 主体列表分页", notes = "分页")
    RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityGroup(
            @ModelAttribute CreditEntityCustomerSearchReqDto searchReqDto,
            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);

    /**
     * 根据主体id查询主体分组详情
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/detail/entity-group/{id}")
    @ApiOperation(value = "根据主体id查询主体分组详情")
    RestResponse<CreditEntityDetailReqDto> getEntityGroupDetail(@PathVariable(value = "id") Long id);

    /**
     * 信用分组-过滤客户主体-过滤不支持添加进信用组合的主体列表
     *
     * @param entityGroupId
     * @return
     */
    @GetMapping(value = "/filter-entity-ids")
    @ApiOperation(value = "信用分组-过滤客户主体-过滤不支持添加进信用组合的主体列表")
    @ApiImplicitParams({
            // This is Swagger metadata only: it documents entityGroupId as a Long query parameter.
            // The actual binding comes from the @RequestParam below, where required=false lets the
            // caller pass null. The result is a Set, so any id appears at most once.
            @ApiImplicitParam(name = "entityGroupId", value = "主体id", dataType = "Long", paramType = "query")
    })
    RestResponse<Set<Long>> getFilterEntityIds(@RequestParam(name = "entityGroupId", required = false) Long entityGroupId);

    /**
     * 根据主体id查询授信客户档案
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/detail/entity/{id}")
    @ApiOperation(value = "根据主体id查询授信客户档案")
    RestResponse<CreditEntityDetailReqDto> getEntityDetail(@PathVariable(value = "id") Long id);
}
