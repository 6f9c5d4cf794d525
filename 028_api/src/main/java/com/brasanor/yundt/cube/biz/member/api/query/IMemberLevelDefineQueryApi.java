/*
 * Declares the Feign client for member-level definitions under /v1/memberLevelDefine. It covers
 * lookup by id, lists of active levels for one brand or for all brands, and a filtered page. Its
 * URL comes from a different property key than the sibling clients use, so setting only the
 * member-center URL property does not move this client.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberLevelDefineRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员等级定义 Query查询
 * </p>
 *
 */
@Api(tags = "会员中心：会员等级定义")
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/memberLevelDefine", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberLevelDefineQueryApi {

    /**
     * The path id is the level definition's own id and is declared non-null.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据等级di查询会员等级详情", notes = "根据等级di查询会员等级详情")
    RestResponse<MemberLevelDefineRespDto> queryMemberLevelDefineDetail(
            @NotNull(message = "ID不允许为空") @PathVariable(value = "id") Long id
    );

    /**
     * Uses the general RequestMapping form bound to GET, which behaves the same as GetMapping.
     * brandId is a required query parameter.
     */
    @RequestMapping(value = "/queryMemberLevelByBrand", method = RequestMethod.GET)
    @ApiOperation(value = "根据品牌查询所有有效的等级配置", notes = "根据品牌查询所有有效的等级配置")
    RestResponse<List<MemberLevelDefineRespDto>> queryMemberLevelByBrand(@RequestParam(value = "brandId") Long brandId);

    /**
     * Takes no filter and returns every active level as a single unpaged list.
     */
    @RequestMapping(value = "/queryAllMemberLevel", method = RequestMethod.GET)
    @ApiOperation(value = "查询所有有效的等级配置", notes = "查询所有有效的等级配置")
    RestResponse<List<MemberLevelDefineRespDto>> queryAllMemberLevel();

    /**
     * Both filters are optional and can be sent independently or together. pageNum and pageSize
     * default to 1 and 10 when absent.
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询会员等级定义", notes = "分页查询会员等级 \t\n " +
            "brandType:品牌：1：格罗尼雅,2：维克多，3:威高 \t\n " +
            "name:等级名字")
    RestResponse<PageInfo<MemberLevelDefineRespDto>> queryByPage(@RequestParam(name = "brandId", required = false) Long brandId,
                                                                 @RequestParam(name = "name", required = false) String name,
                                                                 @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                 @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
