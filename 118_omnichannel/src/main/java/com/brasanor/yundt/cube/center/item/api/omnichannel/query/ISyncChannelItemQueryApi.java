package com.brasanor.yundt.cube.center.item.api.omnichannel.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.Count4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4ItemManageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItem4SingleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemCountRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.SyncChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ValidShops4ItemManageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description: 渠道商品api</p>
 */
@Api(tags="商品中心：渠道商品查询服务sync")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-query-ISyncChannelItemQueryApi",path = "/v1/item/syncChannelItem", url = "${yundt.cube.center.item.api:}")
public interface ISyncChannelItemQueryApi {

    /**
     * 分页查询渠道商品分页列表
     *
     * @param filter  渠道商品Dto查询渠道商品信息
     * @param pageNum  页码
     * @param pageSize 每页显示条数
     * @return 渠道商品分页列表
     */
    @ApiOperation(value = "分页查询渠道商品分页列表", notes = "根据pageNum,pageSize,渠道商品Dto查询渠道商品信息,filter=ChannelItemReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<SyncChannelItemRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                           @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                           @RequestParam(name = "pageSize", defaultValue = "10", required = false) Integer pageSize);

    /**
     * 分页查询渠道商品管理分页列表
     *
     * @param filter  渠道商品Dto查询渠道商品信息
     * @param pageNum  页码
     * @param pageSize 每页显示条数
     * @return 渠道商品管理分页列表
     */
    @ApiOperation(value = "分页查询渠道商品管理分页列表", notes = "根据pageNum,pageSize,渠道商品Dto查询渠道商品信息,filter=ChannelItemReqDto")
    @GetMapping(value = "/itemPage")
    RestResponse<PageInfo<SyncChannelItem4ItemManageRespDto>> queryByPage4ItemManage(@RequestParam(name = "filter", required = false) String filter,
                                                                                 @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                                                 @RequestParam(name = "pageSize", defaultValue = "10", required = false) Integer pageSize);

    /**
     * 商品管理：查询有效店铺信息
     * @param filter 查询条件
     * @return 有效店铺列表
     */
    @ApiOperation(value = "分页查询渠道商品管理分页列表", notes = "根据pageNum,pageSize,渠道商品Dto查询渠道商品信息,filter=ChannelItemReqDto")
    @GetMapping(value = "/validShops4itemPage")
    RestResponse<List<ValidShops4ItemManageRespDto>> validShops4ItemManage(@RequestParam(name = "filter", required = false) String filter);

    /**
     * 渠道商品分页列表（单个商品维度）
     *
     * @param filter 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     * @return 渠道单个商品分页列表
     */
    @ApiOperation(value = "分页查询渠道单个商品分页列表", notes = "根据pageNum,pageSize,渠道商品Dto查询渠道商品信息,filter=ChannelItemReqDto")
    @GetMapping(value = "/singleItemPage")
    RestResponse<PageInfo<SyncChannelItem4SingleItemRespDto>> queryByPage4SingleItem(@RequestParam(name = "filter", required = false) String filter,
                                                                                     @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                                                     @RequestParam(name = "pageSize", defaultValue = "10", required = false) Integer pageSize);


    /**
     * 渠道单个商品管理上下架数量统计
     *
     * @param filter 查询条件
     * @return 上下架数量统计
     */
    @ApiOperation(value = "渠道单个商品上下架统计", notes = "根据pageNum,pageSize,渠道商品Dto查询渠道商品信息,filter=ChannelItemReqDto")
    @GetMapping(value = "/singleItemCount")
    RestResponse<Count4SingleItemRespDto> count4SingleItem(@RequestParam(name = "filter", required = false) String filter);



    /**
     * 渠道商品统计
     *
     * @param filter  渠道商品Dto查询渠道商品统计信息
     * @return 渠道商品统计信息
     */
    @ApiOperation(value = "渠道商品统计", notes = "渠道商品统计")
    @GetMapping(value = "/page/count")
    RestResponse<SyncChannelItemCountRespDto> count(@RequestParam(name = "filter", required = false) String filter);

}
