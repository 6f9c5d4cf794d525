/*
 * Serves category lookups, category-based item searches and category synchronisation under
 * /v1/category/item. Read methods forward to categoryQueryApi, and the three sync methods forward
 * to categoryApi. Each method returns the delegate's response unchanged, so no filtering, paging
 * or tree building happens in this class.
 */
package com.brasanor.yundt.cube.center.item.svr.rest;

import com.brasanor.cube.commons.dto.TreeDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IICategoryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.DirCategoryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapFrontlClassDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSapMaterialClassDto;
import com.brasanor.yundt.cube.center.item.api.query.IICategoryQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类目服务rest服务
 **/
@RestController
@RequestMapping("/v1/category/item")
public class ItemCategoryRest implements IICategoryApi, IICategoryQueryApi {

    /**
     * Receives only the three sync calls; every other method in this class uses categoryQueryApi.
     */
    @Resource
    private IICategoryApi categoryApi;

    @Resource
    private IICategoryQueryApi categoryQueryApi;

    /**
     * 查询所有的一级分类列表
     *
     * @return 一级分类列表
     */
    @Override
    public RestResponse<List<ItemCategoryRespDto>> getCategoryList() {
        return categoryQueryApi.getCategoryList();
    }

    /**
     * 根据类目编码查询商品类目信息
     *
     * @param code 类目编码
     * @return 类目信息
     */
    @Override
    public RestResponse<DirectoryItemRespDto> queryDirectoryByCode(@PathVariable("code") String code) {
        return categoryQueryApi.queryDirectoryByCode(code);
    }

    /**
     * 根据商品前台类目条件查询商品
     *
     * @param reqDto 商品前台类目条件
     * @return 前台类目对应商品
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> getItemByDirCategory(@RequestBody DirCategoryReqDto reqDto) {
        return categoryQueryApi.getItemByDirCategory(reqDto);
    }

    /**
     * 根据商品后台类目条件查询商品
     *
     * @param reqDto 商品后台类目条件
     * @return 后台类目对应商品
     */
    @Override
    public RestResponse<List<ItemRespDto>> getBackDirCategory(DirCategoryReqDto reqDto) {
        return categoryQueryApi.getBackDirCategory(reqDto);
    }

    /**
     * 根据预售类目条件、前台类目、后台类目查询商品
     *
     * @param reqDto 预售类目条件、前台类目、后台类目
     * @return 类目相应商品
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> getItemByFrontCategory(@RequestBody DirCategoryReqDto reqDto) {
        return categoryQueryApi.getItemByFrontCategory(reqDto);
    }

    /**
     * 根据后台类目id查询商品
     */
    @Override
    public RestResponse<PageInfo<ItemRespDto>> queryItemByDirCategoryId(@RequestParam("dirId") Long dirId,
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return categoryQueryApi.queryItemByDirCategoryId(dirId, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<TreeDto<DirectoryItemRespDto>>> queryDirectoryTreeByFilter(@RequestParam("filter") String filter) {
        return categoryQueryApi.queryDirectoryTreeByFilter(filter);
    }

    /**
     * 商品分类同步
     */
    @Override
    public RestResponse<Void> materialClassSync(@RequestBody List<ItemSapMaterialClassDto> materialClassDtos) {
        return categoryApi.materialClassSync(materialClassDtos);
    }

    /**
     * 商品后台类目同步
     */
    @Override
    public RestResponse<Void> syncDirCategoryClass(@RequestBody List<ItemSapMaterialClassDto> materialClassDtos) {
        return categoryApi.syncDirCategoryClass(materialClassDtos);
    }

    @Override
    public RestResponse<Void> syncDirFrontClass(List<ItemSapFrontlClassDto> frontlClassDtos) {
        return categoryApi.syncDirFrontClass(frontlClassDtos);
    }


    /**
     * 获取父级类目
     */
    @Override
    public RestResponse<List<DirCategoryRespDto>> queryParentCategorys(@RequestParam("id") Long id) {
        return categoryQueryApi.queryParentCategorys(id);
    }

    /**
     * 获取子级类目
     */
    @Override
    public RestResponse<List<DirCategoryRespDto>> queryChildCategorys(@RequestParam("id") Long id) {
        return categoryQueryApi.queryChildCategorys(id);
    }

    @Override
    public RestResponse<List<DirectoryItemRespDto>> queryDirByCodes(List<String> codes) {
        return categoryQueryApi.queryDirByCodes(codes);
    }

}
