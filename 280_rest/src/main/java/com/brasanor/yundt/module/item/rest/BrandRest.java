/*
 * Exposes brand creation, update, deletion, paged search, single lookup and full listing over
 * HTTP, with each handler passing its input straight to the injected IBrand service. Create,
 * modify, query, getById and getList wrap the service result in a new RestResponse, while remove
 * returns the RestResponse the service itself builds. The controller keeps no state besides the
 * injected service reference, so handlers share nothing and can be called in any order.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.item.api.IBrand;
import com.brasanor.yundt.module.item.bo.Brand;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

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

@Api(tags = "商品组件：品牌服务")
@RestController
@RequestMapping(value = "/v1/item/brand")
public class BrandRest {
    @Resource
    private IBrand brandImpl;


    @ApiOperation(value = "创建品牌")
    @ApiImplicitParam(name = "brand", paramType = "body", dataType = "Brand", required = true, value = "品牌信息")
    @PostMapping(value = "")
    RestResponse<Long> create(@Valid @RequestBody Brand brand) {
        // Because of @Valid, a body that fails bean validation is rejected before this line runs,
        // so the service is never called with an invalid brand.
        return new RestResponse<>(brandImpl.create(brand));
    }

    @ApiOperation(value = "修改品牌")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "brandId", paramType = "path", dataType = "Long", required = true, value = "品牌id"),
            @ApiImplicitParam(name = "brand", paramType = "body", dataType = "Brand", required = true, value = "品牌信息")
    })
    @PutMapping(value = "/{brandId}")
    RestResponse<Long> modify(@PathVariable("brandId") Long brandId, @Valid @RequestBody Brand brand) {
        // The id from the URL overwrites any id sent in the body, so the path alone decides which
        // brand is changed; a body carrying another id cannot redirect the update.
        brand.setId(brandId);
        return new RestResponse<>(brandImpl.modify(brand));
    }

    @ApiOperation(value = "删除品牌")
    @ApiImplicitParam(name = "brandIds", paramType = "query", dataType = "String", required = true, value = "品牌id")
    @DeleteMapping(value = "")
    RestResponse<Void> remove(@RequestParam("brandIds") String brandIds) {
        // The ids arrive as one raw string and are forwarded unparsed, so any splitting or format
        // checking is left to the service.
        return brandImpl.remove(brandIds);
    }

    @ApiOperation(value = "分页查询品牌列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true)
    })
    @GetMapping(value = "/page")
    RestResponse<PageInfo<Brand>> query(Brand brand,
                                        @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // With no @RequestBody, Spring binds matching query parameters onto the Brand filter's
        // properties; for example, /page?pageNum=2 yields pageNum 2 and the default pageSize 10.
        return new RestResponse<>(brandImpl.query(brand, pageNum, pageSize));
    }

    @ApiOperation(value = "根据品牌id查询品牌")
    @ApiImplicitParam(name = "brandId", paramType = "path", dataType = "Long", required = true, value = "品牌id")
    @GetMapping(value = "/{brandId}")
    RestResponse<Brand> getById(@PathVariable("brandId") Long brandId) {
        return new RestResponse<>(brandImpl.getById(brandId));
    }

    @ApiOperation(value = "查询当前实例下所有的品牌列表")
    @GetMapping(value = "/list")
    RestResponse<List<Brand>> getList() {
        // Takes no filter or paging, so the scope of the returned list is decided entirely by the
        // service.
        return new RestResponse<>(brandImpl.getList());
    }

}
