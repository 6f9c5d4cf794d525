/*
 * Declares a Feign client for the report service's salesman–partner relations under
 * /v1/tbPersonPartnerRel, offering a lookup by id and two paged queries. Both paged calls pass
 * their criteria as a single filter string in the query string, not as a request body, with page
 * number and size beside it. Both return PageHelper PageInfo results. The salesman page yields
 * StoreSalesmanRelationRespDto rows instead of relation rows.
 */
package com.brasanor.yundt.cube.center.customer.biz.proxy.report;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSalesmanRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.TbPersonPartnerRelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 业务员查询接口类
 * </p>
 */
@Api(tags = "报表中心：业务员服务")
@FeignClient(contextId = "com-brasanor-tcbj-api-api-query-ITbPersonPartnerRelQueryApi", name = "${tcbj.center.report.api.name:tcbj-center-report}", url = "${tcbj.center.report.api:}", path = "/v1/tbPersonPartnerRel")
public interface ITbPersonPartnerRelQueryApi {

    /**
     * The id fills the path, so id 42 is requested as /v1/tbPersonPartnerRel/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    RestResponse<TbPersonPartnerRelRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required, while pageNum and pageSize may be omitted and are declared with defaults
     * of 1 and 10. By those declared defaults, a call without them targets the first page of ten
     * rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=TbPersonPartnerRelReqDto")
    RestResponse<PageInfo<TbPersonPartnerRelRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10")  Integer pageSize);

    /**
     * 业务员分页
     */
    @GetMapping(value = "/salesman/page")
    @ApiOperation(value = "业务员分页数据", notes = "业务员分页数据")
    RestResponse<PageInfo<StoreSalesmanRelationRespDto>> querySalesmanByPage(@RequestParam(value = "filter") String filter,
                                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
