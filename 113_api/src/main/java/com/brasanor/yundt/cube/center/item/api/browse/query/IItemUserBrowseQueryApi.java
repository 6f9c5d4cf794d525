package com.brasanor.yundt.cube.center.item.api.browse.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.UserBrowseReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Describe 浏览足迹
 */
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/browse",url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-browse-query-IItemUserBrowseQueryApi")
@Api(tags = "商品中心：浏览足迹")
public interface IItemUserBrowseQueryApi {

    /**
     * 分页查询历史浏览足迹
     */
    @ApiOperation(value = "查询用户浏览足迹",notes = "查询用户浏览足迹")
    @GetMapping(value = "/queryUserBrowse")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(paramType = "query", name = "pageNum", required = true, dataType = "Int",defaultValue="1"),
            @ApiImplicitParam(paramType = "query", name = "pageSize", required = true, dataType = "Int",defaultValue="10") })
    public RestResponse<PageInfo<ItemRespDto>> queryUserBrowse(
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 删除浏览历史
     */
    @ApiOperation(value = "删除用户浏览足迹",notes = "删除用户浏览足迹")
    @DeleteMapping (value = "/deleteUserBrowse/{browseIds}")
    public RestResponse<Void> deleteUserBrowse(@PathVariable("browseIds") String browseIds);

    /**
     * 写入浏览足迹
     */
    @ApiOperation(value = "更新或新增用户浏览足迹",notes = "更新或新增用户浏览足迹")
    @PostMapping(value = "/updateOrInsertUserBrowse")
    public RestResponse<Void> updateOrInsertUserBrowse(@RequestBody @Valid UserBrowseReqDto userBrowseReqDto);
    /**
     * 获取浏览足迹下架商品
     */
    @ApiOperation("获取用户浏览足迹的下架商品")
    @GetMapping("/offShelfItem")
    RestResponse<PageInfo<ItemRespDto>> queryCollectionOffShelfItem(
            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
