package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemBundlesReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 组合商品 查询服务
 * </p>
 *
 */
@Api(tags = "商品中心：组合商品服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IRItemBundleQueryApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/bundle", url = "${yundt.cube.center.item.api:}")
public interface IRItemBundleQueryApi {

    /**
     * 根据组合商品ID
     *
     * @param id 组合商品ID
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询", notes = "根据id查询")
    RestResponse<RItemBundleRespDto> queryById(@PathVariable("id") Long id);


    /**
     * 组合商品 分页查询
     *
     * @param pageNum  页码
     * @param pageSize 每页记录数
     * @return 查询结果
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页数据", notes = "根据filter查询条件查询数据，filter=RItemBundleReqDto")
    RestResponse<PageInfo<RItemBundleRespDto>> queryByPage(@RequestParam("filter") String filter,
                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询组合商品详情
     *
     * @param reqDto 组合商品reqDto
     * @return
     */
    @PostMapping("/queryBundleItem")
    @ApiOperation(value = "查询组合商品详情", notes = "查询组合商品详情")
    RestResponse<ItemBundlesRespDto> queryBundleItem(@RequestBody ItemBundlesReqDto reqDto);

    /**
     * 根据商品编码集合 查询组合商品 集合
     *
     * @param codes 商品编码列表
     * @return
     */
    @PostMapping("/queryBundleItemByCodes")
    @ApiOperation(value = "根据商品编码列表查询组合商品集合", notes = "根据商品编码列表查询组合商品集合")
    RestResponse<List<ItemBundlesRespDto>> queryBundleItemByCodes(@RequestBody List<String> codes);

    /**
     * 组合商品拆分
     *
     * @param itemCode 组合商品套餐商品编码
     * @return
     */
    @ApiOperation(value = "组合商品拆分", notes = "组合商品拆分")
    @GetMapping(value = "/queryBundleItemByItemCode/{itemCode}")
    RestResponse<ItemBundlesRespDto> queryBundleItemByItemCode(@PathVariable("itemCode") String itemCode);

    /**
     * 选择商品-新增组合商品使用
     *
     * @param reqDto 查询条件
     * @return
     */
    @PostMapping("/selectItemPage")
    @ApiOperation(value = "选择商品-新增组合商品使用", notes = "选择商品-新增组合商品使用")
    RestResponse<PageInfo<ItemRespDto>> selectItemPage(@RequestBody ItemQueryConditionReqDto reqDto);

    /**
     * 选择商品-查询组合商品是否在商城进行下过订单
     *
     * @param itemId 商品id
     * @return
     */
    @ApiOperation(value = "查询组合商品是否在商城进行下过订单", notes = "选择商品-查询组合商品是否在商城进行下过订单")
    @GetMapping(value = "/itemUse/{itemId}")
    RestResponse<Void> itemUse(@PathVariable("itemId") Long itemId);

}
