/*
 * Serves credit dimension settings under /v1/credit/dim. It looks up category and organization
 * properties from lists of ids, creates, edits, deletes, pages and shows dimension values, and
 * supplies item and organization data used to choose those values. Every handler forwards to the
 * single creditDim collaborator and wraps the result in a new RestResponse, or returns an empty
 * one after a void call.
 */
package com.brasanor.yundt.module.credit.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimValueSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueInfoRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditDimValueRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfSkuSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirShelfItemRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvTreeRespDto;
import com.brasanor.yundt.module.credit.api.ICreditDim;
import com.brasanor.yundt.module.credit.dto.CreditDimPropDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Collection;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "信用组件：授信维度服务")
@RestController
@RequestMapping("/v1/credit/dim")
public class ICreditDimRest {

    /**
     * Sole collaborator; it returns plain values, which each handler wraps itself.
     */
    @Resource
    private ICreditDim creditDim;

    @PostMapping("/query/dirPropByIds")
    @ApiOperation(value = "批量查询、过滤商品类目末级节点的类目信息")
    public RestResponse<List<CreditDimPropDto>> queryDirPropByIds(@RequestBody List<String> ids) {
        // The ids arrive as a JSON array of strings in the body, and the list creditDim returns is
        // wrapped unchanged.
        return new RestResponse<>(this.creditDim.queryDirPropByIds(ids));
    }

    @PostMapping("/query/organizationPropByIds")
    @ApiOperation(value = "批量查询、过滤组织信息")
    public RestResponse<Collection<CreditDimPropDto>> queryOrganizationPropByIds(@RequestBody List<String> ids){
        // Unlike the category lookup, the result is typed as a Collection, so callers should not
        // rely on list ordering or index access.
        return new RestResponse<>(this.creditDim.queryOrganizationPropByIds(ids));
    }

    @PostMapping("/add")
    @ApiOperation(value = "新增授信维度值内容")
    public RestResponse<Long> add(@RequestBody CreditDimValueReqDto dimValueReqDto) {
        // The new value's Long id from creditDim becomes the response payload; this body is not
        // annotated with @Valid.
        return new RestResponse<>(this.creditDim.add(dimValueReqDto));
    }


    @PutMapping("/edit/{id}")
    @ApiOperation(value = "编辑授信维度值内容")
    public RestResponse<Void> edit(@PathVariable("id") Long id, @Valid @RequestBody CreditDimValueReqDto dimValueReqDto) {
        // Same DTO as add, but here @Valid runs bean validation first, and the target id comes
        // from the path rather than from the body.
        this.creditDim.edit(id, dimValueReqDto);
        return new RestResponse<>();
    }

    @DeleteMapping("/delete/{id}")
    @ApiOperation(value = "删除授信维度值")
    public RestResponse<Void> delete(@PathVariable("id") Long id) {
        // Only the path id is used, and the empty response is built only after delete returns
        // without throwing.
        this.creditDim.delete(id);
        return new RestResponse<>();
    }


    @PostMapping("/query/page")
    @ApiOperation(value = "分页查询授信维度值")
    public RestResponse<PageInfo<CreditDimValueRespDto>> queryPage(@RequestBody CreditDimValueSearchReqDto searchReqDto) {
        // Paging and filter criteria come in the JSON body rather than as query parameters.
        return new RestResponse<>(this.creditDim.queryPage(searchReqDto));
    }

    @GetMapping("/query/detail")
    @ApiOperation(value = "查询授信值详情")
    public RestResponse<CreditDimValueInfoRespDto> getDetail(@RequestParam("id") Long id) {
        // id is a required request parameter, so a request without it is rejected by Spring before
        // getDetail is called.
        return new RestResponse<>(this.creditDim.getDetail(id));
    }

    @GetMapping("/query/skuInfo/byDirId")
    @ApiOperation(value = "根据后台类目id，查询类目下的上架商品sku基础信息")
    public RestResponse<List<DirShelfItemRespDto>> queryByDirId(@RequestParam("dirId") Long dirId, @RequestParam(name = "name", required = false)String name) {
        // dirId is required, while name is optional and arrives as null when the parameter is
        // absent.
        return new RestResponse<>(this.creditDim.queryByDirId(dirId, name));
    }

    @PostMapping("/query/skuInfo/byDirId/page")
    @ApiOperation(value = "根据后台类目id，分页查询类目下的上架商品sku基础信息")
    public RestResponse<PageInfo<DirShelfItemRespDto>> querySkuPageByDirId(@RequestBody ItemShelfSkuSearchReqDto searchReqDto) {
        // Paged variant of queryByDirId, with the category, filters and paging all taken from the
        // JSON body.
        return new RestResponse<>(this.creditDim.querySkuPageByDirId(searchReqDto));
    }

    @GetMapping("/query/organization/tree")
    @ApiOperation(value = "根据条件查询用户组织树结构")
    public RestResponse<OrgAdvTreeRespDto> queryOrganizationTree(){
        // Takes no request input, and the tree returned by creditDim is wrapped unchanged.
        return new RestResponse<>(this.creditDim.queryOrganizationTree());
    }
}
