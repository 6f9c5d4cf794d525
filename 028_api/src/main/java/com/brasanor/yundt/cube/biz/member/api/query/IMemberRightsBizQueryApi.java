/*
 * Declares a Feign client for member rights definitions. It can fetch one definition with its
 * details by id, page through definitions matching a JSON filter, or find which rule ids are
 * referenced by rights. The two reads use GET and declare JSON output, while the reference lookup
 * sends its criteria as a request body.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.MemberRightsRuleQueryRefReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.RightsDefineBizDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.RightsDefineBizRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api( tags = { "会员中心：权益查询" })
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberRights", url = "${yundt.cube.center.member.api:}")
public interface IMemberRightsBizQueryApi {

    // Returns the detail DTO, which differs from the summary DTO used for rows of the paged query
    // below.
    @GetMapping(value = "/{id}",produces = "application/json")
    @ApiOperation(value = "查看权益详情接口", notes = "查看权益详情接口" )
    RestResponse<RightsDefineBizDetailRespDto> findById(@PathVariable( "id" ) Long id);


    // filter, pageNum and pageSize are all required, with no paging defaults.
    @GetMapping(value = "/page",produces = "application/json")
    @ApiOperation( value = "分页查询权益", notes = "分页查询权益")
    RestResponse<PageInfo<RightsDefineBizRespDto>> queryByPage(@RequestParam(name = "filter") String filter,@RequestParam("pageNum")Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    // Mapped to PUT so the request DTO can travel as a JSON body; the answer is the list of
    // referenced rule ids.
    @ApiOperation(value = "查询被权益引用的规则id", notes = "查询被权益引用的规则id")
    @PutMapping("/rule/ref")
    RestResponse<List<Long>> selectRefRuleList(@RequestBody MemberRightsRuleQueryRefReqDto reqDto);
}
