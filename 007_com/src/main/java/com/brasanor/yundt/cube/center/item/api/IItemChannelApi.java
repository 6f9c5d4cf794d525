package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemPlatformReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description: 商品授权渠道关系表接口
 */
@Api(tags = "商品中心：商品授权渠道关系表服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/item/channel", url = "${yundt.cube.center.item.api:}", contextId = "com-brasanor-yundt-cube-center-item-api-IItemChannelApi")
public interface IItemChannelApi {
    /**
     * 新增商品授权渠道关系表.
     *
     * @param dto the item channel req dto
     * @return the rest response
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增商品授权渠道关系表", notes = "新增商品授权渠道关系表")
    RestResponse<Long> addItemChannel(@RequestBody ItemChannelReqDto dto);

    /**
     * 修改商品授权渠道关系表.
     *
     * @param dto the item channel req dto
     * @return the rest response
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改商品授权渠道关系表", notes = "修改商品授权渠道关系表")
    RestResponse<Void> modifyItemChannel(@RequestBody ItemChannelReqDto dto);

    /**
     * 删除商品授权渠道关系表.
     *
     * @param instanceId the instance id
     * @return the rest response
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除商品授权渠道关系表", notes = "删除商品授权渠道关系表")
    RestResponse<Void> removeItemChannel(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * 设置允销平台
     *
     * @param itemPlatformReqDto the item req dto
     * @return the rest response
     */
    @PutMapping(value = "/addItemPlatform")
    @ApiOperation(value = "设置允销平台", notes = "设置允销平台")
    RestResponse<Void> addItemPlatform(@RequestBody ItemPlatformReqDto itemPlatformReqDto);

    /**
     * 商品授权平台关系导入
     *
     * @param importDto the import dto
     * @return the rest response
     */
    @PostMapping(value = "/empowerImport")
    @ApiOperation(value = "商品授权平台关系导入", notes = "商品授权平台关系导入")
    RestResponse<String> empowerImport(@RequestBody ImportDto importDto);

    /**
     * 商品批量设置允销平台
     *
     * @return the rest response
     */
    @PostMapping(value = "/batchAddItemPlatform")
    @ApiOperation(value = "商品批量设置允销平台", notes = "商品批量设置允销平台")
    RestResponse<Void> batchAddItemPlatform(@RequestParam("itemId") Long itemId, @RequestParam("skuId") Long skuId, @RequestParam("shelfIds") List<Long> shelfIds);

}
