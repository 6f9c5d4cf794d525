/*
 * Exposes HTTP endpoints for managing credit entities: paging entities and grantable customers,
 * reading group and customer details, batch-adding customers, creating groups, renaming, deleting,
 * enabling or disabling, and listing customer ids. Each handler does no logic of its own and
 * forwards its bound request values to one injected collaborator. Paged listings go through the
 * local module service. Detail, delete, group, rename and status calls go straight to the
 * credit-center APIs. Responses are the collaborators' own RestResponse objects, except batch
 * save, which builds an empty one.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityApi;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityDetailApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityQueryApi;
import com.brasanor.yundt.module.credit.api.ICreditEntityService;
import com.brasanor.yundt.module.credit.api.dto.request.MgmtCreditEntitySaveReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * All routes below share the /v1/credit/entity/model prefix, so full paths look like
 * /v1/credit/entity/model/page.
 */
@Api(tags = "信用组件：授信主体服务")
@RestController
@RequestMapping("/v1/credit/entity/model")
public class ICreditEntityRest {

    /**
     * Module-level service that serves the three paged listings and the batch customer save.
     */
    @Autowired
    private ICreditEntityService iCreditEntityService;

    /**
     * Credit-center command API for group creation, renaming, deletion, enabling or disabling, and
     * enabled-customer ids.
     */
    @Resource
    private ICreditEntityApi creditEntityApi;

    /**
     * Query API used for the two detail lookups by entity id.
     */
    @Resource
    private ICreditEntityQueryApi creditEntityQueryApi;

    /**
     * Detail API used only to delete a single entity detail row by its own id.
     */
    @Resource
    private ICreditEntityDetailApi iCreditEntityDetailApi;

    /**
     * Same type as creditEntityQueryApi but a separate injection point; only getFilterEntityIds
     * uses this one.
     */
    @Resource
    private ICreditEntityQueryApi iCreditEntityQueryApi;

    /**
     * 客户管理-分页查询
     */

    @GetMapping(value = "/page")
    @ApiOperation(value = "查询授信主体分页列表", notes = "查询授信主体分页列表")
    RestResponse<PageInfo<CreditEntityPageRespDto>> pageCreditEntity(@ModelAttribute CreditEntitySearchReqDto creditEntitySearchReqDto,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Missing paging parameters default to page 1 with 10 rows, so the service always receives
        // non-null numbers; search fields bind from query parameters into the DTO.
        return iCreditEntityService.pageCreditEntity(creditEntitySearchReqDto,pageNum,pageSize);
    }

    /**
     * 查看可用可授信客户列表
     */
    @GetMapping(value = "/enable/page")
    @ApiOperation(value = "查看可用可授信客户列表", notes = "分页")
    public RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityCustomer(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize){
        // Unlike the /page endpoint, pageNum and pageSize carry no annotation or default, so
        // Spring binds them from same-named query parameters and passes null when they are
        // omitted; how null is handled is left to the service.
        return iCreditEntityService.pageCreditEntityCustomer(pageRequest,pageNum,pageSize);
    }

    /**
     * 查看信用组/共享组 主体列表分页
     */
    @GetMapping(value = "/enable/group/page")
    @ApiOperation(value = "查看信用组/共享组 主体列表分页", notes = "分页")
    public RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityGroup(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize){
        // Same binding as the customer listing, including null paging values when omitted, but
        // delegates to the group variant of the service query.
        return iCreditEntityService.pageCreditEntityGroup(pageRequest, pageNum, pageSize);
    }

    /**
     * 根据主体id查询主体分组
     */
    @GetMapping(value = "/detail/entity-group/{id}")
    @ApiOperation(value = "根据主体id查询主体分组详情")
    RestResponse<CreditEntityDetailReqDto> getEntityGroupDetail(@PathVariable(name = "id") Long id){
        // The id is the entity id, not a detail id; the API's response is returned unchanged.
        return creditEntityQueryApi.getEntityGroupDetail(id);
    }

    /**
     * 根据主体id查询授信客户档案
     */
    @GetMapping(value = "/detail/entity/{id}")
    @ApiOperation(value = "根据主体id查询授信客户档案")
    RestResponse<CreditEntityDetailReqDto> getEntityDetail(@PathVariable(name = "id") Long id){
        // Shares the id semantics of the group lookup above but asks for the customer record
        // instead.
        return creditEntityQueryApi.getEntityDetail(id);
    }

    /**
     * 根据主体详情id删除授信客户
     */
    @DeleteMapping(value = "/delete/entity-detail-id/{creditEntityDetailId}")
    @ApiOperation(value = "根据主体详情id进行删除")
    RestResponse<Void> deleteCreditDetail(@PathVariable(name = "creditEntityDetailId") Long creditDetailId){
        // The path segment creditEntityDetailId is bound by explicit name to creditDetailId, so
        // renaming the Java parameter does not change the URL.
        return iCreditEntityDetailApi.deleteCreditDetail(creditDetailId);
    }

    /**
     * 客户管理-授信客户管理-添加授信客户
     */

    @PostMapping(value = "/customer/batch/save")
    @ApiOperation(value = "授信客户管理-授信客户批量保存", notes = "授信客户管理")
    @ApiImplicitParams(@ApiImplicitParam(name = "mgmtCreditEntitySaveReqDtos", value = "授信客户管理", dataType = "MgmtCreditEntitySaveReqDto", paramType = "body", allowMultiple = true))
    public RestResponse<Void> addCreditEntity(@Valid @RequestBody List<MgmtCreditEntitySaveReqDto> mgmtCreditEntitySaveReqDtos) {
        // Any exception from the service propagates to the framework, so the empty success
        // response below is built only after the whole batch call returns normally.
        iCreditEntityService.addCreditEntity(mgmtCreditEntitySaveReqDtos);
        // An empty RestResponse signals success with no payload.
        return new RestResponse<>();
    }

    /**
     * 添加授信分组(共享组/信用组)主体分组
     */
    @PostMapping(value = "/group/save/{type}/{name}")
    @ApiOperation(value = "授信主体分组保存接口,1为信用组,2为共享组")
    RestResponse<Long> addCreditGroupEntity(@PathVariable("type") Integer type, @PathVariable("name") String name) {
        // Both type and name come from path segments, so a name containing a slash will not match
        // this route; the returned Long comes from the API.
        return creditEntityApi.addCreditGroupEntity(type,name);
    }

    /**
     * 授信主体修改名称接口
     */
    @PostMapping(value = "/update-name")
    @ApiOperation(value = "授信主体修改名称接口", notes = "授信主体修改名称接口")
    @ApiImplicitParams(@ApiImplicitParam(name = "creditEntitySaveReqDto", value = "授信主体保存对象", dataType = "CreditEntitySaveReqDto", paramType = "body", required = true))
    RestResponse<Long> updateCreditEntityName(@RequestBody @Valid CreditEntityReqDto creditEntitySaveReqDto) {
        // The body is validated by @Valid before the API is called; a constraint violation stops
        // the request before delegation.
        return creditEntityApi.updateCreditEntityName(creditEntitySaveReqDto);
    }

    /**
     * 根据主体id删除
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据主体id删除主体", notes = "删除")
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        // Deletes by entity id, whereas deleteCreditDetail above removes by detail id.
        return creditEntityApi.delete(id);
    }

    /**
     * 根据主体id停用/启用主体  type为2时启用,1禁用
     */
    @GetMapping(value = "/enable/{type}/{id}")
    @ApiOperation(value = "根据主体id停用/启用主体 type为2时启用,1禁用", notes = "停用")
    public RestResponse<Void> disable(@PathVariable("type") Long type,@PathVariable("id") Long id) {
        // The type value travels as a Long straight to the API, which decides what each value
        // means.
        return creditEntityApi.disable(type,id);
    }

    /**
     * Read-only lookup returning the ids of customers already added as credit entities.
     */
    @GetMapping(value = "/enable-customer-ids")
    @ApiOperation(value = "查询已添加为授信列表的客户Ids列表")
    RestResponse<List<Long>> getEnableCustomerIds(@RequestParam(name = "entityType", required = false, defaultValue = "3") String entityType){
        // When the caller omits entityType, the string "3" is sent to the API.
        return creditEntityApi.getEnableCustomerIds(entityType);
    }

    /**
     * Returns the set of entity ids that the query API reports as not addable to the given group.
     */
    @GetMapping(value = "/filter-entity-ids")
    @ApiOperation(value = "信用分组-过滤客户主体-过滤不支持添加进指定组合的所有主体列表")
    @ApiImplicitParams({
            // These Swagger entries only describe parameters for the generated docs and do not
            // bind anything.
            @ApiImplicitParam(name="entityType",value="1.信用组2.共享组",dataType="string",paramType = "query"),
            @ApiImplicitParam(name="entityGroupId",value="entityGroupId是实体id",dataType="Long",paramType = "query")
    })
    RestResponse<Set<Long>> getFilterEntityIds(@RequestParam(name = "entityGroupId", required = false) Long entityGroupId){
        // entityGroupId is optional, so the query API may receive null.
        return iCreditEntityQueryApi.getFilterEntityIds(entityGroupId);
    }

}
