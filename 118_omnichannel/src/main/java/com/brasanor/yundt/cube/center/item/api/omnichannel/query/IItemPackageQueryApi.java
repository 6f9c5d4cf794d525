package com.brasanor.yundt.cube.center.item.api.omnichannel.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.PackageShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.PackageShelfCountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>Description: 套餐商品表api</p>
 */
@Api(tags = "套餐商品表服务")
@FeignClient(value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/package", url = "${yundt.cube.center.item.api:}")
public interface IItemPackageQueryApi {

    /**
     * 根据id查询状态信息
     *
     * @param id 套餐商品id
     * @return 状态
     */
    @ApiOperation(value = "根据id查询套餐商品表", notes = "根据id查询套餐商品表")
    @GetMapping(value = "/queryStatus/{id}")
    RestResponse<Integer> queryStatusById(@PathVariable("id") Long id);


    /**
     * 根据id查询套餐商品表基础信息
     *
     * @param id 套餐商品id
     * @param searchType 查询类型
     * @return 套餐商品信息
     */
    @ApiOperation(value = "根据id查询套餐商品表", notes = "根据id查询套餐商品表")
    @GetMapping(value = "/{id}")
    RestResponse<PackageRespDto> queryById(@PathVariable(value = "id") Long id,@RequestParam(value = "searchType",required = false)String searchType);

    /**
     * 列表查询
     * @param reqDto 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     * @return 套餐商品分页数据
     */
    @ApiOperation(value = "套餐商品表分页数据", notes = "根据filter查询条件查询套餐商品表数据，filter=PackageReqDto")
    @GetMapping(value = "/page")
    RestResponse<PageInfo<PackageRespDto>> queryByPage(@ModelAttribute PackageReqDto reqDto, @RequestParam(name = "pageNum", defaultValue = "1", required = false) Integer pageNum,
                                                       @RequestParam(name = "pageSize", defaultValue = "10", required = false) Integer pageSize);


    /**
     * 查询上下架套餐数量
     *
     * @param reqDto 查询条件
     * @return 上下架套餐数量
     */
    @ApiOperation(value = "查询上下架套餐数量", notes = "查询上下架套餐数量")
    @GetMapping(value = "/counts")
    RestResponse<PackageShelfCountRespDto> queryCounts(@ModelAttribute PackageReqDto reqDto);


    /**
     * 商品详情套餐信息
     *
     * @param itemId 商品id
     * @param shopId 店铺id
     * @return 套餐信息
     */
    @ApiOperation(value = "商品详情套餐信息", notes = "商品详情套餐信息")
    @GetMapping(value = "/shop/{itemId}")
    RestResponse<PackageRespDto> queryDetail(@PathVariable(value = "itemId") Long itemId, @RequestParam("shopId") Long shopId);

    /**
     * 添加的商品列表
     * @param shelfIds 上架id
     * @return 商品列表
     */
    @ApiOperation(value = "添加的商品列表", notes = "添加的商品列表")
    @GetMapping(value = "/item/list")
    RestResponse<List<PackageItemRespDto>> getPackageItemList(@RequestParam("shelfIds") String shelfIds);


    /**
     * 上架商品数据
     *
     * @param reqDto 查询条件
     * @param pageNum 页码
     * @param pageSize 每页显示条数
     * @return 上架商品分页数据
     */
    @ApiOperation(value = "上架商品数据", notes = "上架商品数据")
    @GetMapping(value = "/shelf/list")
    RestResponse<PageInfo<PackageItemRespDto>> queryShelfPage(@ModelAttribute PackageShelfQueryReqDto reqDto,
                                                              @RequestParam(name = "pageNum", defaultValue = "1",required = false) Integer pageNum,
                                                              @RequestParam(name = "pageSize", defaultValue = "10",required = false) Integer pageSize);


    /**
     * 查询上架商品数据
     *
     * @param reqDto 查询条件
     * @return 上架商品列表
     */
    @ApiOperation(value = "查询上架商品数据", notes = "查询上架商品数据")
    @GetMapping(value = "/item/lists")
    RestResponse<List<PackageItemRespDto>> getRPackageShelfList(@ModelAttribute PackageReqDto reqDto);
}
