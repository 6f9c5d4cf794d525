/*
 * Declares the Feign client that pages through member level change records under
 * /v1/memberLevelRecord on the member-center service.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberLevelRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员等级变更明细 Query查询
 * </p>
 *
 */
@Api(tags = "会员中心：会员等级变更明细")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberLevelRecord", url = "${yundt.cube.center.member.api:}")
public interface IMemberLevelRecordQueryApi {

    /**
     * The criteria are not typed parameters but a single JSON string in the required filter query
     * parameter. The caller must serialize an object with memberId, phone, memberNo and type keys
     * before calling, where type takes the numeric change-reason codes listed in the notes. Feign
     * URL-encodes the string as a query value.
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询会员等级变更明细", notes = "分页查询会员等级变更明细 \t\n " +
            "filter分页查询会员等级变更明细条件封装对象JSON{\n" +
            "    \"memberId\": \"Long会员id\",\n" +
            "    \"phone\": \"string会员手机号\",\n" +
            "    \"memberNo\": \"string会员编号\",\n" +
            "    \"type\": \"Integer更新类型(1消费升级2过期降级3过期保级4缓冲保级5退货降级6人工调整7初始化)\",\n" +
            "}")
    RestResponse<PageInfo<MemberLevelRecordRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                    @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);
}
