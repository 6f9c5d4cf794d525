/*
 * Feign client for the links between members and channels under /v1/member-channel on the member
 * service. Linking posts to /relate, while edit and plain delete act on one link by its path id. A
 * second delete route, meant for the member profile page, also carries who made the change and a
 * remark.
 */
package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberChannelCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberChannelUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value="${yundt.cube.center.member.api.name:yundt-cube-center-member}", path="/v1/member-channel", contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IMemberChannelApi", url = "${yundt.cube.center.member.api:}")
@Api(tags="会员中心：会员渠道信息")
public interface IMemberChannelApi {

    @PostMapping("/relate")
    @ApiOperation(value = "新增会员渠道信息", notes = "新增会员渠道信息")
    public RestResponse<Long> addMemberChannel(
            @RequestBody @Valid MemberChannelCreateReqDto memberChannelCreateReqDto) ;

    @PutMapping("/{id}")
    @ApiOperation(value = "编辑会员渠道信息", notes = "编辑会员渠道信息")
    public RestResponse<Void> modifyMemberChannel(
            @PathVariable(value = "id") Long id,
            @RequestBody @Valid MemberChannelUpdateReqDto memberChannelUpdateReqDto) ;

    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除会员渠道信息", notes = "删除会员渠道信息")
    public RestResponse<Void> deleteMemberChannel(
            @PathVariable(value = "id") Long id) ;

    /**
     * The manager delete uses its own /deleteByManager/{id} path. updatePersion and remark are
     * optional query parameters, spelled exactly as the server expects, so a rename on either side
     * breaks the binding.
     */
    @DeleteMapping("/deleteByManager/{id}")
    @ApiOperation(value = "会员档案页管理员删除会员渠道信息", notes = "会员档案页管理员删除会员渠道信息")
    public RestResponse<Void> deleteMemberChannelByManager(
            @PathVariable(value = "id") Long id,
            @RequestParam(value = "updatePersion",required = false)String updatePersion,
            @RequestParam(value = "remark",required = false)String remark);

}
