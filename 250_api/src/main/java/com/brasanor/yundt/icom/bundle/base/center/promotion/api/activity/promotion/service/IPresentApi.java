/*
 * Declares the Feign client for writing present groups on the promotion service under /v2/present.
 * The service name comes from a property that defaults to yundt-cube-center-promotion, and the url
 * property defaults to empty. Adding a group returns its new Long id. Update, delete and refer all
 * take the group id as a path variable checked by @Min(1), so an id of 0 or less fails validation.
 * The checkRefer flag on delete and the refer call that sets reference status both act on whether
 * other promotions use the group.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentReferEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 赠品组接口
 */
@FeignClient(name="${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", contextId="com-brasanor-yundt-cube-biz-marketing-api-activity-promotion-service-IPresentApi", path = "/v2/present")
@Api(tags = "促销中心:赠品组api")
public interface IPresentApi {

    /**
     * 新增赠品组
     */
    @PostMapping("")
    @ResponseBody
    @ApiOperation(value = "新增赠品组", notes = "新增赠品组")
    RestResponse<Long> addPresentGroup(@Valid @RequestBody PresentReqDto presentReqDto);

    /**
     * 根据赠品组id更新赠品组
     */
    @PutMapping("/{id}")
    @ResponseBody
    @ApiOperation(value = "根据赠品组id更新赠品组", notes = "根据赠品组id更新赠品组")
    RestResponse<Void> modifyPresentGroup(@Min(value = 1, message = "id非法") @PathVariable("id") Long id, @Valid @RequestBody PresentReqDto presentReqDto);

    /**
     * 根据赠品组id删除赠品组
     */
    @ResponseBody
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "根据赠品组id删除赠品组", notes = "根据赠品组id删除赠品组")
    @ApiImplicitParams({
            // These Swagger annotations only document the endpoint. Binding uses the @PathVariable
            // and @RequestParam names, so a renamed parameter must change in both places.
            // @RequestParam without required=false makes checkRefer mandatory, and it is a
            // primitive boolean, so a caller must always send true or false.
            @ApiImplicitParam(name = "id", value = "赠品组id", dataType = "Long", paramType = "path"),
            @ApiImplicitParam(name = "checkRefer", value = "是否判断引用关系,true:判断赠品组是否被其他促销活动等引用中,如果被引用中则无法删除,false:不判断则直接删除", dataType = "boolean", paramType = "query"),
    })
    RestResponse<Void> deletePresentGroup(@Min(value = 1, message = "id非法") @PathVariable("id") Long id, @RequestParam("checkRefer") boolean checkRefer);

    /**
     * 设置引用
     */
    @GetMapping("/refer/{id}")
    @ApiOperation(value = "设置赠品组引用状态", notes = "设置引用")
    @ApiImplicitParams({
            // This is a GET that changes state. The query value is a PresentReferEnum, documented
            // as 0 for unreferenced and 1 for referenced. The string actually sent is whatever the
            // framework's conversion of that enum produces.
            @ApiImplicitParam(name = "id", value = "赠品组id", dataType = "Long", paramType = "path"),
            @ApiImplicitParam(name = "refer", value = "是否引用关系 0:未引用  1:已被引用", dataType = "int", paramType = "query"),
    })
    RestResponse<Void> refer(@Min(value = 1, message = "id非法") @PathVariable("id") Long id, @RequestParam("refer") PresentReferEnum refer);

}
