/*
 * Declares the gift-card template contract as an OpenFeign client under /v1/gift-card-template. It
 * resolves the same service name and url properties as the gift-card client. Templates are added,
 * edited, status-changed and deleted by id. Cards are generated either from one request or, in a
 * single synchronous call, from several templates; according to its notes, that call also binds
 * and activates the cards.
 */
package com.brasanor.yundt.cube.biz.member.api.card;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardCreateSynchronizedReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardTempAddReqDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardTempUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.GiftCardInfoDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * A separate contextId keeps this client's bean apart from the gift-card client, even though both
 * target the same service name.
 */
@Api(tags = "礼品卡模板操作接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-card-IGiftCardTemplateApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/gift-card-template", url = "${yundt.cube.center.member.api:}")
public interface IGiftCardTemplateApi {
    /**
     * The empty path value posts straight to the base path, and the response carries a Long
     * payload.
     */
    @PostMapping(value = "", produces = {"application/json"})
    @ApiOperation(value = "新增礼品卡模板", notes = "新增礼品卡模板")
    RestResponse<Long> addGiftCardTemplate(@RequestBody GiftCardTempAddReqDto tempAddReqDto);

    /**
     * Both the id and the status are path segments. The documented status values are 10 created,
     * 20 enabled and 30 all disabled.
     */
    @PutMapping(value = "/{id}/status/{status}", produces = {"application/json"})
    @ApiOperation(value = "修改礼品卡模板状态", notes = "修改礼品卡模板状态")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "id", value = "礼品卡模板id"),
            @ApiImplicitParam(name = "status", value = "状态, 10=创建.20=启用,30=全部停用")
    })
    RestResponse<Void> changeStatus(@PathVariable("id") Long id,
                                    @PathVariable("status") Integer status);

    /**
     * The id comes from the path and the changes from the body, so the body does not need to
     * repeat the id.
     */
    @PutMapping(value = "/{id}/update", produces = {"application/json"})
    @ApiOperation(value = "修改礼品卡模板信息", notes = "修改礼品卡基础信息接口")
    RestResponse<Void> updateTemplateInfo(@PathVariable("id") Long id, @RequestBody GiftCardTempUpdateReqDto tempUpdateReqDto);

    /**
     * The delete uses an HTTP DELETE to /{id}/delete and returns no payload.
     */
    @DeleteMapping(value = "/{id}/delete", produces = {"application/json"})
    @ApiOperation(value = "删除礼品卡模板", notes = "礼品卡模板删除接口")
    @ApiImplicitParam(name = "id", value = "礼品卡模板id")
    RestResponse<Void> deleteGiftTemplate(@PathVariable("id") Long id);

    /**
     * The result is a single String rather than card objects.
     */
    @PostMapping(value = "/card/create", produces = {"application/json"})
    @ApiOperation(value = "根据礼品卡模板生成礼品卡", notes = "根据礼品卡模板生成礼品卡接口")
    RestResponse<String> createCard(@RequestBody GiftCardCreateReqDto createReqDto);

    /**
     * Takes a list of requests and returns the created cards as GiftCardInfoDto entries.
     */
    @PostMapping(value = "/card/create/synchronized/multiple", produces = {"application/json"})
    @ApiOperation(value = "根据多个礼品卡模板同步生成礼品卡并绑定且激活", notes = "根据多个礼品卡模板同步生成礼品卡并绑定且激活")
    RestResponse<List<GiftCardInfoDto>> createCardSynchronizedByMultipleTemplate(@RequestBody List<GiftCardCreateSynchronizedReqDto> createSynchronizedReqDtos);

    /**
     * This mapping sets no HTTP method, and it takes the raw HttpServletRequest instead of a DTO,
     * so no request type here fixes the input format.
     */
    @RequestMapping(value = "/for-external-system")
    RestResponse<Long> addGiftCardTemplateForExternalSystem(HttpServletRequest request);

}
