/*
 * Exposes package (bundle) item management over HTTP under /v1/package: create, update, delete,
 * bulk on-sale or off-sale changes, single and paged lookups, the item detail-page view per shop,
 * and shelf item listings. Every handler forwards its bound arguments unchanged to
 * IItemPackageService. Each returns that service's RestResponse as it is, so status codes,
 * messages and data all come from the service layer. The class holds no state besides the injected
 * service.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageOnOrOffSalesReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageRespDto;
import com.brasanor.yundt.module.item.biz.service.IItemPackageService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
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

/**
 * @Description: 套餐商品表
 */
@Api(tags = "商品组件：套餐管理")
@RestController
@RequestMapping("/v1/package")
public class PackageRest {

    @Resource
    private IItemPackageService itemPackageService;

    @PostMapping(value = "")
    @ApiOperation(value = "新增套餐商品表", notes = "新增套餐商品表")
    public RestResponse<Long> addPackage(@Valid @RequestBody PackageReqDto addReqDto) {
        // @Valid runs bean validation on the body during binding, so Spring rejects constraint
        // violations before the service sees the request.
        return itemPackageService.addPackage(addReqDto);
    }

    @PutMapping(value = "")
    @ApiOperation(value = "修改套餐商品表", notes = "修改套餐商品表")
    public RestResponse<Void> modifyPackage(@RequestBody PackageReqDto modifyReqDto) {
        // This body has no @Valid, so the constraints checked on create are not applied at binding
        // time, and any checks on the update are left to the service.
        return itemPackageService.modifyPackage(modifyReqDto);
    }

    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除套餐商品表", notes = "删除套餐商品表")
    public RestResponse<Void> removePackage(@PathVariable("ids") String ids) {
        // ids is the raw path segment, passed on unparsed; splitting it or turning it into numeric
        // ids is left to removePackage.
        return itemPackageService.removePackage(ids);
    }


    @PostMapping("/onSalesOrNot")
    @ApiOperation(value = "批量上架套餐", notes = "批量上架套餐")
    public RestResponse<Void> onSalesOrNot(@RequestBody PackageOnOrOffSalesReqDto packageOnOrOffSalesReqDto) {
        // The endpoint takes no parameter besides the body, so whatever decides between on-sale
        // and off-sale must travel inside PackageOnOrOffSalesReqDto.
        return itemPackageService.onSalesOrNot(packageOnOrOffSalesReqDto);
    }

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询套餐商品表", notes = "根据id查询套餐商品表")
    public RestResponse<PackageRespDto> queryById(@PathVariable(value = "id") Long id, @RequestParam(value = "searchType", required = false) String searchType) {
        // searchType is optional and arrives as null when absent; what each value changes is
        // decided by the service.
        return itemPackageService.queryById(id, searchType);
    }


    @GetMapping(value = "/page")
    @ApiOperation(value = "套餐商品表分页数据", notes = "根据filter查询条件查询套餐商品表数据，filter=PackageReqDto")
    public RestResponse<PackageInfoRespDto> queryByPage(PackageReqDto packageReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // PackageReqDto has no @RequestBody, so Spring binds its fields from query parameters, and
        // a request without paging parameters reads page 1 with 10 rows.
        return itemPackageService.queryByPage(packageReqDto, pageNum, pageSize);
    }

    @GetMapping("/shop/{itemId}")
    @ApiOperation(value = "商品详情页套餐信息", notes = "商品详情页套餐信息")
    public RestResponse<PackageRespDto> queryDetail(@PathVariable("itemId") Long itemId, @RequestParam("shopId") Long shopId) {
        // shopId is a required query parameter, so leaving it out fails binding before the service
        // is called.
        return itemPackageService.queryDetail(itemId, shopId);
    }

    @GetMapping("/item/list")
    @ApiOperation(value = "添加的商品列表", notes = "添加的商品列表")
    public RestResponse<List<PackageItemRespDto>> getPackageItemList(@RequestParam("shelfIds") String shelfIds) {
        // shelfIds is forwarded as one unsplit string.
        return itemPackageService.getPackageItemList(shelfIds);
    }

    @GetMapping("/shelf/page")
    @ApiOperation(value = "上架商品列表", notes = "上架商品列表")
    public RestResponse<PageInfo<PackageItemRespDto>> queryShelfPage(PackageShelfQueryReqDto packageShelfQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // This uses the same query binding and paging defaults as queryByPage, but the service
        // returns a PageInfo rather than a package-specific response type.
        return itemPackageService.queryShelfPage(packageShelfQueryReqDto, pageNum, pageSize);
    }
}
