package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardCreateSynchronizedReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardTempAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.request.GiftCardTempUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.GiftCardInfoDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 礼品卡模板 API接口
 * </p>
 *
 */
@Api(tags = "礼品卡模板操作接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/gift-card-template", url = "${yundt.cube.center.member.api:}")
public interface IGiftCardTemplateApi {

    /**
     * 礼品卡模板新增
     */
    @ApiOperation(value = "新增礼品卡模板", notes = "新增礼品卡模板")
    @PostMapping(value = "",produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> addGiftCardTemplate(@RequestBody GiftCardTempAddReqDto giftCardTempAddReqDto);


    /**
     * 礼品卡模板启用禁用修改
     * 仅限于启用禁用状态修改
     * @param id 礼品卡模板id
     * @param status  状态, 10=创建.20=启用,30=全部停用
     * @return
     */
    @ApiOperation(value = "修改礼品卡模板状态", notes = "修改礼品卡模板状态")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "礼品卡模板id"),
            @ApiImplicitParam(name = "status", value = "状态, 10=创建.20=启用,30=全部停用")
    })
    @PutMapping(value = "/{id}/status/{status}",produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> changeStatus(@PathVariable("id") Long id,@PathVariable("status") Integer status);

    /**
     * 修改礼品卡基础信息
     * @param id 礼品卡模板id
     * @param giftCardTempUpdateReqDto 礼品卡信息
     * @return
     */
    @ApiOperation(value = "修改礼品卡模板信息", notes = "修改礼品卡基础信息接口")
    @PutMapping(value = "/{id}/update",produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> updateTemplateInfo(@PathVariable("id") Long id, @RequestBody GiftCardTempUpdateReqDto giftCardTempUpdateReqDto);

    /**
     * 礼品卡模板删除
     * @param id 礼品卡模板id
     * @return
     */
    @ApiImplicitParam(name = "id", value = "礼品卡模板id")
    @ApiOperation(value = "删除礼品卡模板", notes = "礼品卡模板删除接口")
    @DeleteMapping(value = "/{id}/delete",produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> deleteGiftTemplate(@PathVariable("id") Long id);

    /**
     * 根据礼品卡模板生成礼品卡
     * @param reqDto
     * @return
     */
    @ApiOperation(value = "根据礼品卡模板生成礼品卡", notes = "根据礼品卡模板生成礼品卡接口")
    @PostMapping(value = "/card/create",produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<String> createCard(@RequestBody GiftCardCreateReqDto reqDto);

    /**
     * 根据多个礼品卡模板同步生成礼品卡
     * @param reqDtoList
     * @return
     */
    @ApiOperation(value = "根据多个礼品卡模板同步生成礼品卡并绑定且激活", notes = "根据多个礼品卡模板同步生成礼品卡并绑定且激活")
    @PostMapping(value = "/card/create/synchronized/multiple",produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<GiftCardInfoDto>> createCardSynchronizedByMultipleTemplate(@RequestBody List<GiftCardCreateSynchronizedReqDto> reqDtoList);
}
