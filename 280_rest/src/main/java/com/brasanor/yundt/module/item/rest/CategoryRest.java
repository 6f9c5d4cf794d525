/*
 * Serves category creation, update, deletion, ordering within a level, tree queries, single
 * lookups and parent lookups over HTTP, delegating each one to the injected ICategory service. The
 * two tree-style queries, queryCategoryTree and getFront, share one rule: for the shop usage, a
 * missing shop id is resolved from a city-station name through ItemModuleHelper. Only after that
 * is a RootDirectoryReqDto built. The single-category lookup merges the results of two service
 * calls into one response, and the controller itself keeps no state besides the two injected
 * collaborators.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.RootDirectoryReqDto;
import com.brasanor.yundt.module.item.api.ICategory;
import com.brasanor.yundt.module.item.biz.impl.ItemModuleHelper;
import com.brasanor.yundt.module.item.bo.Category;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品组件：类目服务")
@RestController
@RequestMapping(value = "/v1/item/category")
public class CategoryRest {

    @Resource
    private ICategory categoryImpl;

    @Autowired
    private ItemModuleHelper itemModuleHelper;

    @ApiOperation(value = "新增类目")
    @ApiImplicitParam(name = "category", paramType = "body", dataType = "Category", required = true, value = "类目信息")
    @PostMapping(value = "")
    RestResponse<Long> create(@Valid @RequestBody Category category) {

        // Bean validation on the body runs before this call, so only a category that passes its
        // constraints reaches the service.
        return new RestResponse<>(categoryImpl.create(category));
    }

    @ApiOperation(value = "修改类目")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryId", paramType = "path", dataType = "Long", required = true, value = "类目id"),
            @ApiImplicitParam(name = "category", paramType = "body", dataType = "Category", required = true, value = "类目信息")
    })
    @PutMapping(value = "/{categoryId}")
    RestResponse<Void> modify(@PathVariable("categoryId") Long categoryId, @Valid @RequestBody Category category) {
        // The path id replaces any id in the body, so the URL decides which category is modified.
        category.setId(categoryId);
        categoryImpl.modify(category);
        // The service call's result is discarded, and a new empty RestResponse is returned in its
        // place.
        return new RestResponse<>();
    }

    @ApiOperation(value = "删除类目")
    @ApiImplicitParam(name = "categoryId", paramType = "path", dataType = "Long", required = true, value = "类目id")
    @DeleteMapping(value = "/{categoryId}")
    RestResponse<Void> remove(@PathVariable("categoryId") Long categoryId) {
        // Unlike create and modify, the response object here comes straight from the service.
        return categoryImpl.remove(categoryId);
    }

    @ApiOperation(value = "类目排序", notes = "类目在同级下进行BOTTOM置底，INCR升序，DECR降序，TOP置顶操作")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "categoryId", paramType = "path", dataType = "Long", required = true, value = "类目id"),
            @ApiImplicitParam(name = "sortType", paramType = "path", dataType = "String", required = true, value = "排序类型：BOTTOM置底，INCR升序，DECR降序，TOP置顶"),
    })
    @PutMapping(value = "/{categoryId}/sort/{sortType}")
    RestResponse<Void> modify(@PathVariable("categoryId") Long categoryId, @PathVariable("sortType") String sortType) {
        // This overload of modify is kept apart from the update above by its path. sortType is
        // forwarded as a raw string, with no check here against the BOTTOM, INCR, DECR and TOP
        // values the API notes list.
        categoryImpl.sortDirectory(categoryId, sortType);
        // Returns the shared RestResponse.VOID constant rather than building a new response.
        return RestResponse.VOID;
    }


    @ApiOperation(value = "根据类目类型查询类目树", notes = "dirUsage:back 后台类目,front 前台类目,shop 店铺类目")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dirUsage", paramType = "path", dataType = "String", required = true, value = "类目类型：back 后台类目,front 前台类目,shop 店铺类目"),
            @ApiImplicitParam(name = "shopId", paramType = "query", dataType = "Long", value = "店铺id，当查店铺类目时店铺id或城市站需传一个，优先按店铺id查"),
            @ApiImplicitParam(name = "cityStation", paramType = "query", dataType = "String", value = "城市站名称，当查店铺类目时店铺id或城市站需传一个"),
            @ApiImplicitParam(name = "showDisable", paramType = "query", dataType = "Integer", value = "是否显示禁用类目:1显示 0不显示 默认不显示")
    })
    @GetMapping(value = "/{dirUsage}/tree")
    RestResponse<Map<String, Object>> queryCategoryTree(@PathVariable("dirUsage") String dirUsage,
                                                        @RequestParam(value = "shopId", required = false) Long shopId,
                                                        @RequestParam(value = "cityStation", required = false) String cityStation,
                                                        @RequestParam(value = "showDisable", required = false) Integer showDisable,
                                                        @RequestParam(value = "name", required = false) String name) {


                // The shop rule applies only when dirUsage is exactly "shop" and no shopId is
                // given, so a supplied shopId always wins over cityStation. For example,
                // dirUsage=shop with no shopId and cityStation="  " throws BizException, while
                // dirUsage=back skips this block and passes shopId along as given.
                if ("shop".equals(dirUsage) && shopId == null) {
            if (StringUtils.isBlank(cityStation)) throw new BizException("当查店铺类目时，店铺id或城市站名称至少需传一个");

            // Whatever id the helper returns for the city-station name replaces shopId, with no
            // further check here.
            shopId = itemModuleHelper.getByShopName(cityStation);
        }


        // Usage, shop id and name filter go into the request DTO, while showDisable, which may be
        // null when omitted, is passed to the service separately.
        RootDirectoryReqDto rootDirectoryReqDto = new RootDirectoryReqDto();
        rootDirectoryReqDto.setDirUsage(dirUsage);
        rootDirectoryReqDto.setShopId(shopId);
        rootDirectoryReqDto.setName(name);
        return new RestResponse<>(categoryImpl.queryList(rootDirectoryReqDto, showDisable));
    }

    @ApiOperation(value = "根据类目id查询类目")
    @ApiImplicitParam(name = "categoryId", paramType = "path", dataType = "Long", required = true, value = "类目id")
    @GetMapping(value = "/{categoryId}")
    RestResponse<Category> getById(@PathVariable("categoryId") Long categoryId) {
        Category category = categoryImpl.getById(categoryId);

        // A second service call fetches a list of Long values for the same id, which is attached
        // to the category as backNames before it is returned.
        List<Long> names = categoryImpl.selectBackNameById(categoryId);

        category.setBackNames(names);
        return new RestResponse<>(category);
    }

    /**
     * The query parameter dirId is required, so Spring rejects a request without it before this
     * method runs; the response type is left raw.
     */
    @GetMapping(value = "/getParentById")
    public RestResponse getDirParent(@RequestParam("dirId") Long dirId) {
        return new RestResponse<>(categoryImpl.getDirParent(dirId));
    }

    @ApiImplicitParams({
            @ApiImplicitParam(name = "dirUsage", paramType = "path", dataType = "String", required = true, value = "类目类型：back 后台类目,front 前台类目,shop 店铺类目"),
            @ApiImplicitParam(name = "shopId", paramType = "query", dataType = "Long", value = "店铺id，当查店铺类目时店铺id或城市站需传一个，优先按店铺id查"),
            @ApiImplicitParam(name = "cityStation", paramType = "query", dataType = "String", value = "城市站名称，当查店铺类目时店铺id或城市站需传一个"),
            @ApiImplicitParam(name = "showDisable", paramType = "query", dataType = "Integer", value = "是否显示禁用类目:1显示 0不显示 默认不显示")
    })
    @GetMapping(value = "/{dirUsage}/byId/{id}")
    @ApiOperation(value = "根据后台类目查询前台类目")
    public RestResponse<Map<String, Object>> getFront(@PathVariable("dirUsage") String dirUsage,
                                                      @PathVariable("id") Long id,
                                                      @RequestParam(value = "shopId", required = false) Long shopId,
                                                      @RequestParam(value = "cityStation", required = false) String cityStation,
                                                      @RequestParam(value = "showDisable", required = false) Integer showDisable) {
        // This follows the same shop-id resolution as the tree query: a given shopId takes
        // precedence, and a blank cityStation without one raises BizException.
        if ("shop".equals(dirUsage) && shopId == null) {
            if (StringUtils.isBlank(cityStation)) throw new BizException("当查店铺类目时，店铺id或城市站名称至少需传一个");

            shopId = itemModuleHelper.getByShopName(cityStation);
        }


        // Unlike the tree query, no name filter is set here; the category id from the path goes to
        // the service as its own argument.
        RootDirectoryReqDto rootDirectoryReqDto = new RootDirectoryReqDto();
        rootDirectoryReqDto.setDirUsage(dirUsage);
        rootDirectoryReqDto.setShopId(shopId);
        return new RestResponse<>(categoryImpl.getFront(rootDirectoryReqDto, showDisable, id));
    }

}
