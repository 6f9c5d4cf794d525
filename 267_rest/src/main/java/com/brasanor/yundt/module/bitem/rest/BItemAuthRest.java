/*
 * Item authorization endpoints under /v1/bitem: a paged query, enable or disable, batch add and
 * batch delete. Paging goes through IBItemAuthService. State changes, adding and deleting call
 * IItemAuthApi directly. Delete turns the id list into a comma-joined string and adds the instance
 * id taken from IContext, sending -1 when the context has none.
 */
package com.brasanor.yundt.module.bitem.rest;

import cn.hutool.core.collection.CollUtil;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IItemAuthApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthStateReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthAddBatchRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.module.bitem.biz.service.IBItemAuthService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品服务：商品授权")
@RestController
@RequestMapping(value = "/v1/bitem")
public class BItemAuthRest {


    /**
     * Read only by the delete endpoint to get the current instance id.
     */
    @Resource
    private IContext context;
    @Resource
    private IItemAuthApi itemAuthApi;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;
    @Resource
    private IBItemAuthService itemAuthService;

    @GetMapping("/item-auth/page")
    @ApiOperation(value = "商品授权列表(支持客户和店铺)", notes = "商品授权列表(支持客户和店铺)")
    public RestResponse<PageInfo<ItemAuthQueryRespDto>> page(@ModelAttribute @Valid ItemAuthQueryReqDto itemAuthQueryReqDto) {
        // @ModelAttribute binds the GET query parameters onto the DTO, and @Valid checks it before
        // the service is called.
        return itemAuthService.queryItemAuthPage(itemAuthQueryReqDto);
    }

    /**
     * The mapping has no leading slash; Spring still joins it to the class prefix as
     * /v1/bitem/state.
     */
    @PostMapping(value = "state")
    @ApiOperation(value = "商品禁用/启用")
    public RestResponse<Void> state(@RequestBody @Valid ItemAuthStateReqDto itemAuthStateReqDto) {
        return itemAuthApi.state(itemAuthStateReqDto);
    }


    @PostMapping(value = "batch")
    @ApiOperation(value = "新增商品授权", notes = "新增商品授权，支持批量")
    public RestResponse<List<Long>> batchItemAuth(@RequestBody ItemAuthAddBatchRespDto itemAuthAddBatchRespDto) {
        // The body has no @Valid, so it reaches the API without bean validation.
        return itemAuthApi.batchItemAuth(itemAuthAddBatchRespDto);
    }

    @DeleteMapping("/del")
    @ApiOperation(value = "批量删除商品授权", notes = "批量删除商品授权")
    public RestResponse<Void> removeItemAuth(@RequestParam("ids") List<Long> ids) {
        // A null or empty list returns success without calling the API.
        if (CollUtil.isEmpty(ids)) {
            return RestResponse.VOID;
        }
        // The ids become one string, for example [5, 8, 13] turns into "5,8,13".
        String idsStr = ids.stream().map(String::valueOf).collect(Collectors.joining(","));
        Long  instanceId= context.instanceId();
        // A missing instance id is sent as -1 instead of null.
        instanceId = Objects.isNull(instanceId) ? -1L : instanceId;
        // The API's return value is not inspected; the endpoint reports success unless this call
        // throws.
        itemAuthApi.removeItemAuth(idsStr, instanceId);
        return RestResponse.VOID;
    }

}
