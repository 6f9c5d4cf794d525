package com.brasanor.yundt.cube.center.item.api.b2b.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ManagementBlockReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMgmtBlockRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ManagementBlockRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 经营屏蔽查询服务
 */
@Api(tags = "商品中心：经营屏蔽")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
    path = "/v1/management-block",
    contextId = "com-brasanor-yundt-cube-center-item-api-b2b-query-IManagementBlockQueryApi",
    url = "${yundt.cube.center.item.api:}")
public interface IManagementBlockQueryApi {

    /**
     * 经营屏蔽商品分页
     * @param managementBlockReqDto
     * @return
     */
    @GetMapping("/page")
    @ApiOperation("经营屏蔽商品分页列表")
    RestResponse<PageInfo<ManagementBlockRespDto>> pageManagementBlock(@Valid @ModelAttribute ManagementBlockReqDto managementBlockReqDto);


    /**
     * 根据商品id查询商品经营屏蔽信息
     * @param itemId
     * @return
     */
    @GetMapping(path = "/{itemId}")
    @ApiOperation(value = "根据商品id查询商品经营屏蔽信息", notes = "根据商品id查询商品经营屏蔽信息(商品详情用)", response = ItemMgmtBlockRespDto.class)
    RestResponse<List<ItemMgmtBlockRespDto>> queryItemMgmtBlockList(@PathVariable("itemId") Long itemId);

}
