package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShareShopRecordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 店铺分享链接记录服务
 *
 */
@Api(tags = "店铺分享链接记录服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/shareShopRecord", url = "${yundt.cube.center.trade.api:}")
public interface IShareShopRecordApi {

    /**
     * 新增店铺分享链接记录
     *
     */
    @PostMapping("")
    @ApiOperation(value = "新增店铺分享链接记录", notes = "新增店铺分享链接记录")
    RestResponse<Long> addShareShopRecord(@RequestBody ShareShopRecordReqDto shareShopRecordReqDto);

    /**
     * 修改店铺分享链接记录
     *
     */
    @PutMapping("")
    @ApiOperation(value = "修改店铺分享链接记录", notes = "修改店铺分享链接记录")
    RestResponse<Void> modifyShareShopRecord(@RequestBody ShareShopRecordReqDto shareShopRecordReqDto);

    /**
     * 删除店铺分享链接记录
     *
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除店铺分享链接记录", notes = "删除店铺分享链接记录")
    RestResponse<Void> removeShareShopRecord(@PathVariable(value = "ids") String ids,
                                             @RequestParam(value = "instanceId") Long instanceId);
}
