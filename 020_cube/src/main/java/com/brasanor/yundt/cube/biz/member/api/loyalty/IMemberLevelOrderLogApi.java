package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberLevelOrderLogCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.MemberLevelOrderLogUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 根据订单升降级日志表接口
 *
 *
 */
@Api(tags = "会员中心：订单等级变更日志信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-level-order-log", url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IMemberLevelOrderLogApi")
public interface IMemberLevelOrderLogApi {

    /**
     * 新增订单等级变更日志信息 接口
     *
     * @param dto 新增请求dto
     * @return 新增记录id
     */
    @PostMapping
    @ApiOperation(value = "新增订单等级变更日志信息", notes = "新增订单等级变更日志信息")
    RestResponse<Long> addMemberLevelOrderLog(@RequestBody @Valid MemberLevelOrderLogCreateReqDto dto);

    /**
     * 编辑订单等级变更日志信息 接口
     *
     * @param id  操作日志id
     * @param dto 编辑dto
     * @return void
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑订单等级变更日志信息", notes = "编辑订单等级变更日志信息")
    RestResponse<Void> modifyMemberLevelOrderLog(@PathVariable("id") Long id, @RequestBody @Valid MemberLevelOrderLogUpdateReqDto dto);


    /**
     * 删除订单等级变更日志信息 接口
     *
     * @param id 操作日志id
     * @return void
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除订单等级变更日志信息", notes = "删除订单等级变更日志信息")
    RestResponse<Void> deleteMemberLevelOrderLog(@PathVariable("id") Long id);


}
