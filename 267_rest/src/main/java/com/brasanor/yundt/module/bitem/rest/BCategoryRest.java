/*
 * Read-only category endpoints under /v1/bitem/category: a category tree by usage type, a single
 * category by id, and the parent of a category. For a shop tree the handler needs a shop id. When
 * none is given it requires a city station name and turns that name into a shop id through
 * BItemModuleHelper. It then builds a RootDirectoryReqDto and passes it to IBCategoryService
 * together with showDisable and customerId. The other two endpoints wrap the service result in a
 * RestResponse.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.module.bitem.api.IBCategoryService;
import com.brasanor.yundt.module.bitem.biz.impl.BItemModuleHelper;
import com.brasanor.yundt.module.bitem.bo.CategoryBo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 类目服务
 */
@Api(tags = "ToB商品组件：类目服务")
@RestController
@RequestMapping(value = "/v1/bitem/category")
public class BCategoryRest {

    /**
     * Source of every category result in this controller.
     */
    @Resource
    private IBCategoryService categoryService;

    /**
     * The field has the same name as its type, and Java resolves such a name to the variable, so
     * BItemModuleHelper.getByShopName below is an instance call on this injected bean.
     */
    @Autowired
    private BItemModuleHelper BItemModuleHelper;

    @ApiOperation(value = "根据类目类型查询类目树", notes = "dirUsage:back 后台类目,front 前台类目,shop 店铺类目")
    @ApiImplicitParams({
            // Swagger metadata only. Spring binding comes from the @PathVariable and @RequestParam
            // annotations on the method.
            @ApiImplicitParam(name = "dirUsage", paramType = "path", dataType = "String", required = true, value = "类目类型：back 后台类目,front 前台类目,shop 店铺类目"),
            @ApiImplicitParam(name = "shopId", paramType = "query", dataType = "Long", value = "店铺id，当查店铺类目时店铺id或城市站需传一个，优先按店铺id查"),
            @ApiImplicitParam(name = "customerId", paramType = "query", dataType = "Long", value = "客户id，当业务员端时需传"),
            @ApiImplicitParam(name = "cityStation", paramType = "query", dataType = "String", value = "城市站名称，当查店铺类目时店铺id或城市站需传一个"),
            @ApiImplicitParam(name = "showDisable", paramType = "query", dataType = "Integer", value = "是否显示禁用类目:1显示 0不显示 默认不显示")
    })
    @GetMapping("/{dirUsage}/tree")
    RestResponse<Map<String, Object>> queryCategoryTree(
            @PathVariable("dirUsage") String dirUsage,
            @RequestParam(value = "shopId", required = false) Long shopId,
            @RequestParam(value = "customerId", required = false) Long customerId,
            @RequestParam(value = "cityStation", required = false) String cityStation,
            @RequestParam(value = "showDisable", required = false) Integer showDisable) {
        //如果是查店铺类目且未传店铺id，需要根据城市站名称转换成店铺id查询
        if ("shop".equals(dirUsage) && shopId == null) {
            // shopId takes precedence: cityStation is consulted only for shop usage with no
            // shopId. StringUtils.isBlank treats null, empty and whitespace-only names alike.
            if (StringUtils.isBlank(cityStation)) {
                // Throwing here stops the request before any lookup or category query runs.
                throw new BizException("当查店铺类目时，店铺id或城市站名称至少需传一个");
            }
            // The id resolved from the station name replaces the null parameter and is passed on
            // as returned.
            shopId = BItemModuleHelper.getByShopName(cityStation);
        }
        RootDirectoryReqDto rootDirectoryReqDto = new RootDirectoryReqDto();
        rootDirectoryReqDto.setDirUsage(dirUsage);
        // For back and front usages the shopId is forwarded as given, which may be null.
        rootDirectoryReqDto.setShopId(shopId);
        // showDisable and customerId go to the service unchanged; null means the caller left them
        // out.
        return new RestResponse<>(categoryService.queryList(rootDirectoryReqDto, showDisable, customerId));
    }

    @ApiOperation("根据类目id查询类目")
    @ApiImplicitParam(name = "categoryId", paramType = "path", dataType = "Long", required = true, value = "类目id")
    @GetMapping("/{categoryId}")
    RestResponse<CategoryBo> getById(@PathVariable("categoryId") Long categoryId) {
        // The single path segment keeps this route apart from /{dirUsage}/tree, which has two
        // segments.
        return new RestResponse<>(categoryService.getById(categoryId));
    }

    /**
     * 根据id获取父节点信息
     */
    @GetMapping(value = "/getParentById")
    public RestResponse getDirParent(@RequestParam("dirId") Long id){
        // The dirId query parameter binds to id; the untyped RestResponse carries whatever the
        // service returns.
        return new RestResponse<>(categoryService.getDirParent(id));
    }
}
