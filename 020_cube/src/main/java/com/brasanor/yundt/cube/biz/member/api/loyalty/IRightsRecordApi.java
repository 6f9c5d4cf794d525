/*
 * Feign client for the member centre's rights grant records under /v1/rights-record, offering
 * create, edit and delete. It reads the same service-name and url properties as the rights-level
 * client. Its distinct contextId keeps the two clients' Spring contexts apart even though both
 * resolve to the same service.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsRecordCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsRecordUpdateReqDto;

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
 * 类名：IRightsRecordApi
 */
@Api(tags = "会员中心：权益发放记录")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rights-record", url="${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IRightsRecordApi")
public interface IRightsRecordApi {

    /**
     * Creates a record from a body that is bean-validated before the call is handled. The response
     * wraps a Long.
     */
    @PostMapping
    @ApiOperation(value = "新增权益发放记录", notes = "新增权益发放记录")
    RestResponse<Long> addRightsRecord(@RequestBody @Valid RightsRecordCreateReqDto requestDto);

    /**
     * The path id picks the record, and the validated body carries its edited fields.
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "编辑权益发放记录", notes = "编辑权益发放记录")
    RestResponse<Void> modifyRightsRecord(@PathVariable(name = "id") Long id, @RequestBody @Valid RightsRecordUpdateReqDto requestDto);

    /**
     * Removes a record by path id alone; no body is sent.
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除权益发放记录", notes = "删除权益发放记录")
    RestResponse<Void> deleteRightsRecord(@PathVariable(name = "id") Long id);
}
