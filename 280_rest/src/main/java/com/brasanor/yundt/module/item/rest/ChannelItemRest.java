/*
 * Handles channel items over HTTP by adding, modifying, auditing, changing status, fetching by id
 * and listing by page, forwarding each request to the injected IChannelItem service. Add and
 * modify pass through Spring's @Validated on the request body before the service is reached.
 * Handlers whose result is void return the shared RestResponse.VOID constant, and the others wrap
 * the service's result. No state is kept besides the injected service.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ChannelItemReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto;
import com.brasanor.yundt.module.item.api.IChannelItem;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品组件：渠道商品服务")
@RestController
@RequestMapping(value = "/v1/channel/item")
public class ChannelItemRest {

    @Resource
    private IChannelItem channelItemService;

    /**
     * 新增渠道商品
     */
    @PostMapping(value = "/add")
    @ApiOperation(value = "新增渠道商品", notes = "新增渠道商品")
    RestResponse<Long> addChannelItem(@Validated @RequestBody ChannelItemReqDto channelItemReqDto) {
        // The Long the service returns for the new channel item is wrapped unchanged in the
        // response.
        return new RestResponse<>(channelItemService.addChannelItem(channelItemReqDto));
    }

    /**
     * 更新渠道商品
     */
    @PutMapping(value = "/modify")
    @ApiOperation(value = "更新品牌", notes = "更新品牌")
    RestResponse<Void> modifyChannelItem(@Validated @RequestBody ChannelItemReqDto channelItemReqDto) {
        // The target item is identified only by what the body carries, since this mapping has no
        // path id, and the service's work returns nothing to the caller.
        channelItemService.modifyChannelItem(channelItemReqDto);
        return RestResponse.VOID;
    }

    /**
     * 审核渠道商品
     */
    @PutMapping(value = "/{id}/audit")
    @ApiOperation(value = "审核渠道商品", notes = "审核渠道商品")
    RestResponse<Void> auditChannelItem(
        @NotNull(message = "渠道商品Id不能为空") @PathVariable(value = "id") Long id) {
        // Only the path id is sent, so the audit outcome and its rules are decided by the service.
        channelItemService.auditChannelItem(id);
        return RestResponse.VOID;
    }

    /**
     * 更新渠道商品状态
     */
    @PutMapping(value = "/{id}/status/{status}")
    @ApiOperation(value = "更新渠道商品状态", notes = "更新渠道商品状态 \n id:渠道商品id "
        + "status:状态(0-待提交；1-待审核；2-待上架；3-已上架；4-已下架；5-审核不通过)")
    RestResponse<Long> modifyStatus(
        @NotNull(message = "品牌Id不能为空") @PathVariable(value = "id") Long id,
        @NotNull(message = "要修改不能为空") @PathVariable(value = "status") Integer status) {
        // The status is forwarded as a bare integer, with no range check here against the codes 0
        // to 5 described in the API notes; the service's Long result is returned.
        return new RestResponse<>(channelItemService.modifyStatus(id, status));
    }

    /**
     * 根据Id查询渠道商品信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据Id查询渠道商品信息", notes = "根据Id查询渠道商品信息 \t\n "
        + "id:渠道商品Id")
    RestResponse<ChannelItemRespDto> queryById(@PathVariable(value = "id") Long id) {
        // Whatever the service returns for the id, including null, is wrapped as is.
        return new RestResponse<>(channelItemService.queryById(id));
    }

    /**
     * 分页查询渠道商品分页列表
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询渠道商品分页列表", notes = "根据pageNum,pageSize,"
        + "渠道商品Dto查询渠道商品信息,filter=ChannelItemReqDto")
    RestResponse<PageInfo<ChannelItemRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                           @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // The filter arrives as one raw string, which the API notes describe as a
        // ChannelItemReqDto, and any parsing is left to the service. Omitted paging gives page 1
        // with 10 rows.
        return new RestResponse<>(channelItemService.queryByPage(filter, pageNum, pageSize));
    }

}
