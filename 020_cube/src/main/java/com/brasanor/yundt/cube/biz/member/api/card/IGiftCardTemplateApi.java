/*
 * Declares the remote HTTP contract for gift card templates: callers use these methods through a
 * Spring Cloud OpenFeign proxy, and each call becomes a request under /v1/gift-card-template on
 * the member service, whose name and address come from configuration properties. Template
 * lifecycle calls (create, status change, edit, delete) sit beside stock calls that take a
 * template id and a count, and card generation calls that consume GiftCardCreateReqDto. Every
 * method returns a RestResponse envelope, so callers read the payload, such as a new template id
 * or the generated cards, from inside it.
 */
package com.brasanor.yundt.cube.biz.member.api.card;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.card.dto.request.GiftCardCreateReqDto;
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
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 礼品卡模板操作接口
 * </p>
 *
 */
@Api(tags = "礼品卡模板操作接口")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-card-IGiftCardTemplateApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/gift-card-template",url = "${yundt.cube.center.member.api:}")
public interface IGiftCardTemplateApi {
    /**
     * 新增礼品卡模板
     *
     * @param reqDto
     */
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "新增礼品卡模板", notes = "新增礼品卡模板")
    RestResponse<Long> addGiftCardTemplate(@RequestBody GiftCardTempAddReqDto reqDto);

    /**
     * 修改礼品卡模板状态
     *
     * @param id
     * @param status
     */
    @PutMapping(value = "/{id}/status/{status}", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改礼品卡模板状态", notes = "修改礼品卡模板状态")
    @ApiImplicitParams({
            // Both values travel as path segments, so setting template 7 to enabled is sent as PUT
            // /v1/gift-card-template/7/status/20; only 10, 20 and 30 are documented.
            @ApiImplicitParam(name = "id", value = "礼品卡模板id"),
            @ApiImplicitParam(name = "status", value = "状态, 10=创建.20=启用,30=全部停用")
    })
    RestResponse<Void> changeStatus(@PathVariable("id") Long id, @PathVariable("status") Integer status);

    /**
     * <p>修改礼品卡基础信息接口</p>
     *
     * @param id
     * @param reqDto: GiftCardTempUpdateReqDto
     **/
    @PutMapping(value = "/{id}/update", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "修改礼品卡模板信息", notes = "修改礼品卡基础信息接口")
    RestResponse<Void> updateTemplateInfo(@PathVariable("id") Long id, @RequestBody GiftCardTempUpdateReqDto reqDto);

    /**
     * The template id and the quantity are both path segments, for example POST
     * .../card/prepare/occupy/7/5 for five units of template 7, and no body is sent.
     */
    @ApiOperation(value = "预占库存", notes = "预占库存")
    @PostMapping(value = "/card/prepare/occupy/{id}/{num}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> prepareOccupy(@PathVariable("id") Long id, @PathVariable("num") Long num);

    /**
     * Takes the same id and num path segments as prepareOccupy but posts to the deliver path
     * instead of the occupy path.
     */
    @ApiOperation(value = "释放库存", notes = "释放库存")
    @PostMapping(value = "/card/prepare/deliver/{id}/{num}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Void> prepareDeliver(@PathVariable("id") Long id, @PathVariable("num") Long num);

    /***
     * <p>礼品卡模板删除接口</p>
     *
     * @param id
     **/
    @DeleteMapping(value = "/{id}/delete", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParam(name = "id", value = "礼品卡模板id")
    @ApiOperation(value = "删除礼品卡模板", notes = "礼品卡模板删除接口")
    RestResponse<Void> deleteGiftTemplate(@PathVariable("id") Long id);

    /**
     * <p>根据礼品卡模板生成礼品卡接口</p>
     *
     * @param reqDto
     **/
    @PostMapping(value = "/card/create", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据礼品卡模板生成礼品卡", notes = "根据礼品卡模板生成礼品卡接口")
    RestResponse<String> createCard(@RequestBody GiftCardCreateReqDto reqDto);

    /**
     * Unlike createCard, which returns a single string, this takes a JSON array of creation
     * requests in one body and returns the resulting card details as a list.
     */
    @PostMapping(value = "/card/create/synchronized/multiple", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据多个礼品卡模板同步生成礼品卡并绑定且激活", notes = "根据多个礼品卡模板同步生成礼品卡并绑定且激活")
    RestResponse<List<GiftCardInfoDto>> createCardSynchronizedByMultipleTemplate(@RequestBody List<GiftCardCreateReqDto> reqDtoList);

    /**
     * No HTTP method is set, so the mapping matches any method, and the only parameter is the raw
     * servlet request rather than a typed body, so this signature does not fix the payload's
     * shape.
     */
    @RequestMapping("/for-external-system")
    RestResponse<Long> addGiftCardTemplateForExternalSystem(HttpServletRequest request);
}
