package com.brasanor.yundt.cube.center.rebate.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.AttachmentModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 附件服务
 */
@Api(tags = "附件服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-rebate-api-IAttachementApi", name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", path = "/v1/attachement")
public interface IAttachmentApi {

    /**
     * 新增附件
     * @param addReqDto
     * @return
     */
    @PostMapping("")
    @ApiOperation(value = "新增附件", notes = "新增附件")
    RestResponse<Long> addAttachment(@RequestBody AttachmentAddReqDto addReqDto);

    /**
     * 修改附件
     * @param modifyReqDto
     * @return
     */
    @PutMapping("")
    @ApiOperation(value = "修改附件", notes = "修改附件")
    RestResponse<Void> modifyAttachment(@RequestBody AttachmentModifyReqDto modifyReqDto);

    /**
     * 删除附件
     * @param ids
     * @return
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除附件", notes = "删除附件")
    RestResponse<Void> removeAttachment(@PathVariable("ids") String ids);
}
