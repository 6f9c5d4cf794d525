/*
 * Provides create, modify, delete, lookup, paging and tree endpoints for customer groups under
 * /v1/customer/group. Every handler calls the injected ICustomerGroupService once and wraps the
 * outcome in a freshly built typed RestResponse. The write operations that return nothing reply
 * with an empty response, and the read operations put the service result in as the body. No state
 * is shared other than the injected service.
 */
package com.brasanor.yundt.module.customer.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupModifyReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupTreeRespDto;
import com.brasanor.yundt.module.customer.api.ICustomerGroupService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 客户分组 服务
 * </p>
 */
@Api(tags = "客商组件：客户分组服务")
@RestController
@RequestMapping("/v1/customer/group")
public class CustomerGroupRest {

    /**
     * One injected group service is shared across all requests to this controller.
     */
    @Resource
    private ICustomerGroupService customerGroupService;


    @PostMapping("")
    @ApiOperation(value = "新增客户分组", notes = "新增客户分组")
    public RestResponse<Long> add(@RequestBody CustomerGroupAddReqDto addReqDto) {
        // Whatever Long the service returns for the new group becomes the response body.
        return new RestResponse<Long>(customerGroupService.add(addReqDto));
    }

    @PutMapping("")
    @ApiOperation(value = "修改客户分组", notes = "修改客户分组")
    public RestResponse<Void> modify(@RequestBody CustomerGroupModifyReqDto modifyReqDto) {
        customerGroupService.modify(modifyReqDto);
        // A new empty response is built only after modify returns normally. If the service throws,
        // the exception propagates and this line is not reached.
        return new RestResponse<Void>();
    }

    /**
     * This DELETE uses the same /{id} path as the GET lookup, and Spring picks the handler by HTTP
     * method.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除客户分组", notes = "删除客户分组")
    public RestResponse<Void> remove(@PathVariable("id") Long id) {
        customerGroupService.remove(id);
        // Has the same rule as modify: the empty response is returned only when remove completes
        // without throwing.
        return new RestResponse<Void>();
    }


    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询客户分组", notes = "根据id查询客户分组")
    public RestResponse<CustomerGroupRespDto> queryById(@PathVariable("id") Long id) {
        return new RestResponse<CustomerGroupRespDto>(customerGroupService.queryById(id));
    }

    @GetMapping("")
    @ApiOperation(value = "客户分组分页数据", notes = "根据filter查询条件查询客户分组数据")
    public RestResponse<PageInfo<CustomerGroupRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter
            , @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum
            , @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // When the client omits them, pageNum and pageSize become 1 and 10. For example, a bare
        // GET /v1/customer/group asks the service for page 1 of 10 rows, with a null filter.
        return new RestResponse<PageInfo<CustomerGroupRespDto>>(customerGroupService.queryByPage(filter, pageNum, pageSize));
    }


    @GetMapping(value = "/tree")
    @ApiOperation(value = "客户分组tree",notes = "查询客户分组tree"  )
    RestResponse<List<CustomerGroupTreeRespDto>> queryForTree(){
        // Takes no filter or paging input, so the service alone decides what the tree contains.
        return new RestResponse<List<CustomerGroupTreeRespDto>>( customerGroupService.queryForTree() );
    }


}
