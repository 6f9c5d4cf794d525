/*
 * Maps a user ID to a member ID, then to that member's commander info, and returns 1 when its
 * distribType is 2, otherwise 0.
 */
package com.brasanor.yundt.module.item.rest;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderInfoRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderInfoQueryApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "会员组件：查询会员信息")
@RestController
@RequestMapping("/v1/memberInfo")
public class MemberInfoRest {
    private Logger logger = LoggerFactory.getLogger(MemberInfoRest.class);

    @Resource
    private ICommanderInfoQueryApi iCommanderInfoQuery ;

    @Resource
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    @ApiOperation(value = "通过userId查询加价分销状态", notes = "通过userId查询加价分销状态")
    @GetMapping("/query/byUserId")
    public RestResponse<Integer> queryUserId(@RequestParam("id") Long id){

        // Declared outside the try so the result checks below run after the remote calls.
        CommanderInfoRespDto data =null;
        try {
            RestResponse<Long> longRestResponse = memberInfoExtQueryApi.queryMemberIdByUserId(id);
            Long memberId = longRestResponse.getData();
            // A user with no member ID gets 0 without the commander query being made.
            if(memberId==null){
                return new RestResponse<>(new Integer(0));
            }
            RestResponse<CommanderInfoRespDto> commanderInfoRespDtoRestResponse = iCommanderInfoQuery.queryByMemberId(memberId);
            data = commanderInfoRespDtoRestResponse.getData();
        } catch (Exception e) {
            logger.info("查询异常:{}", e);
            throw new BizException("查询失败");
        }
        // A member with no commander info also gets 0.
        if(data==null){
            return new RestResponse<>(new Integer(0));
        }
        Integer distribType = data.getDistribType();
        // The null check prevents an unboxing exception. For example, distribType 2 gives 1, while
        // 1 or null gives 0.
        if(distribType!=null && 2==distribType){
            return new RestResponse<>(new Integer(1));
        }
        return new RestResponse<>(new Integer(0));
    }
}
