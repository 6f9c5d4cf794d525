/*
 * Feign client under /v1/channel/item. Each call posts a request DTO that names the channel, the
 * shop and the channel item. The update, SKU update and image-delete calls answer with a Boolean
 * inside RestResponse, the image upload answers with an ImgUploadRespDto, and listing and
 * delisting return no payload.
 */
package com.brasanor.yundt.cube.connector.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.dto.DelistingItemReqDto;
import com.brasanor.yundt.connector.core.api.dto.ImgDeleteReqDto;
import com.brasanor.yundt.connector.core.api.dto.ImgUploadReqDto;
import com.brasanor.yundt.connector.core.api.dto.ItemUpdateReqDto;
import com.brasanor.yundt.connector.core.api.dto.ListingItemReqDto;
import com.brasanor.yundt.connector.core.api.dto.SkuUpdateReqDto;
import com.brasanor.yundt.connector.core.api.dto.response.ImgUploadRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 连接器渠道商品服务: changes an item of a channel shop.
 */
@Api(tags = "连接器：渠道商品")
@FeignClient(name = "${yundt.cube.connector.api.name:yundt-cube-connector}", path = "/v1/channel/item", url = "${yundt.cube.connector.api:}", contextId = "com-brasanor-yundt-cube-connector-api-IItemApi")
public interface IItemApi {

    @PostMapping("/update")
    @ApiOperation(value = "修改渠道商品", notes = "修改渠道商品")
    RestResponse<Boolean> itemUpdate(@RequestBody ItemUpdateReqDto reqDto);

    @PostMapping("/sku/update")
    @ApiOperation(value = "修改渠道商品SKU", notes = "修改渠道商品SKU")
    RestResponse<Boolean> skuUpdate(@RequestBody SkuUpdateReqDto reqDto);

    /**
     * The response's url is the address the channel gives the uploaded file, and the request's
     * major flag marks whether that file is the main image.
     */
    @PostMapping("/img/upload")
    @ApiOperation(value = "上传渠道商品图片", notes = "上传渠道商品图片")
    RestResponse<ImgUploadRespDto> imgUpload(@RequestBody ImgUploadReqDto reqDto);

    /**
     * The request names only the item and no single image, so the call targets the item's non-main
     * images as a whole.
     */
    @PostMapping("/img/delete")
    @ApiOperation(value = "删除渠道商品非主图", notes = "删除渠道商品非主图")
    RestResponse<Boolean> imgDelete(@RequestBody ImgDeleteReqDto reqDto);

    @PostMapping("/listing")
    @ApiOperation(value = "上架渠道商品", notes = "上架渠道商品")
    RestResponse<Void> listingItem(@RequestBody ListingItemReqDto reqDto);

    @PostMapping("/delisting")
    @ApiOperation(value = "下架渠道商品", notes = "下架渠道商品")
    RestResponse<Void> delistingItem(@RequestBody DelistingItemReqDto reqDto);
}
