/*
 * Serves shop decoration pages under /v1/page/edit: status changes, the page in use, matching a
 * shop by coordinates, display and customer-service config, paged lists and deletion. Every
 * handler except deletion passes its arguments unchanged to IPageEditService and wraps the return
 * value in a RestResponse. Deletion goes through IPageService.removePage, the same call the
 * /v1/page delete endpoint makes. The class holds no state apart from the two injected services.
 */
package com.brasanor.yundt.module.shop.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.shop.api.IPageEditService;
import com.brasanor.yundt.module.shop.api.IPageService;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.PageEditQueryReqDto;
import com.brasanor.yundt.module.shop.bo.dto.response.PageEditRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "店铺组件：页面装修服务")
@RestController
@RequestMapping("/v1/page/edit")
public class PageEditRest {
    
    /**
     * Serves every endpoint here except deletion.
     */
    @Autowired
    private IPageEditService pageEditService;
    /**
     * Used only by deletePageEdit.
     */
    @Resource
    private IPageService pageService;
    
    /**
     * The status from the path is not checked here; the Swagger text lists 2 for taking a page
     * down and 3 for putting it up, and any other integer reaches the service as it is.
     */
    @ApiOperation("装修页面（上/下）架")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", name = "id", dataType = "Long", required = true, value = "页面id"),
            @ApiImplicitParam(paramType = "path", name = "status", dataType = "Int", required = true, value = "页面状态：2 下架; 3 上架")
    })
    @PutMapping(value = "/{id}/status/{status}")
    public RestResponse<Void> modifyPageEditStatus(@PathVariable("id") Long id,
                                                   @PathVariable("status") Integer status) {
        pageEditService.modifyPageEditStatus(id, status);
        return RestResponse.VOID;
    }
    
    /**
     * type is required, but shopId is optional and reaches the service as null when absent, which
     * the Swagger text says selects the platform home page.
     */
    @ApiOperation("查看当前页面配置主页")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "type", dataType = "String", required = true, value = "主页类型: platform 平台；shop 店铺"),
            @ApiImplicitParam(paramType = "query", name = "shopId", dataType = "Long", value = "店铺id,不传则查平台主页"),
    })
    @GetMapping("/in-use")
    public RestResponse<PageEditRespDto> queryPageEditInUse(@RequestParam("type") String type,
                                                            @RequestParam(value = "shopId", required = false) Long shopId) {
        return new RestResponse<>(pageEditService.queryPageEditInUse(type, shopId));
    }
    
    /**
     * Both coordinates are optional strings, so either may arrive as null. They are passed in lat,
     * lon order, although the Swagger list names lon first.
     */
    @ApiOperation("根据经纬度匹配店铺，返回店铺id")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "lon", dataType = "String", value = "经度"),
            @ApiImplicitParam(paramType = "query", name = "lat", dataType = "String", value = "纬度")
    })
    @GetMapping("/queryShopIdByGeo")
    public RestResponse<Map<String, String>> queryShopIdByGeo(@RequestParam(value = "lat", required = false) String lat,
                                                              @RequestParam(value = "lon", required = false) String lon) {
        return new RestResponse<>(pageEditService.queryShopIdByGeo(lat, lon));
    }
    
    /**
     * Takes no parameters; the map of display-mode settings comes entirely from the service.
     */
    @ApiOperation("查看主页显示模式")
    @GetMapping("/homePage/config")
    public RestResponse<Map<String, String>> queryHomePageConfig() {
        return new RestResponse<>(pageEditService.queryHomePageConfig());
    }
    
    /**
     * preview is a Boolean with required=false, so the service receives null rather than false
     * when the flag is left out.
     */
    @ApiOperation("查看页面配置详情")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "path", name = "id", dataType = "Long", required = true, value = "页面配置id"),
            @ApiImplicitParam(paramType = "query", name = "preview", dataType = "Boolean", required = false, value = "页面预览（预览时传入true，不是预览不传）")
    })
    @GetMapping("/{id}")
    public RestResponse<PageEditRespDto> queryPageEditById(@PathVariable("id") Long id,
                                                           @RequestParam(value = "preview", required = false) Boolean preview) {
        return new RestResponse<>(pageEditService.queryPageEditById(id, preview));
    }
    
    /**
     * Unlike the merchant lists, both paging parameters are optional and Spring fills in 1 and 10,
     * so a request without them asks the service for page 1 of size 10.
     */
    @ApiOperation("查询装修页面列表")
    @ApiImplicitParams({
            @ApiImplicitParam(paramType = "query", name = "pageNum", dataType = "Int", required = false, value = "当前页"),
            @ApiImplicitParam(paramType = "query", name = "pageSize", dataType = "Int", required = false, value = "页面大小")
    })
    @GetMapping("/list")
    public RestResponse<PageInfo<PageEditRespDto>> queryPageEditPage(@ModelAttribute PageEditQueryReqDto queryReqDto,
                                                                     @RequestParam(value = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                                     @RequestParam(value = "pageSize", defaultValue = "10", required = false) Integer pageSize) {
        return new RestResponse<>(pageEditService.queryPageEditPage(queryReqDto, pageNum, pageSize));
    }
    
    /**
     * Deletes through pageService.removePage, so it has the same effect as DELETE /v1/page/{id} in
     * ShopPageRest.
     */
    @ApiOperation("删除装修页面")
    @ApiImplicitParam(paramType = "path", name = "id", dataType = "Long", required = true, value = "页面配置id")
    @DeleteMapping("/{id}")
    public RestResponse<Void> deletePageEdit(@PathVariable("id") Long id) {
        pageService.removePage(id);
        return RestResponse.VOID;
    }

    /**
     * Like the home page config, this reads a string map from the service with no input.
     */
    @ApiOperation("查看客服模式")
    @GetMapping("/servicer/config")
    public RestResponse<Map<String, String>> queryServicerConfig() {
        return new RestResponse<>(pageEditService.queryServicerConfig());
    }
}
