package com.brasanor.yundt.cube.biz.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.AddAttachFileReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.UpdateAttachFileReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 附加档案表 服务类
 * </p>
 */
@Api(tags = "会员中心：附加档案")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-IAttachFileApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/attachFile", url = "${yundt.cube.center.member.api:}")
public interface IAttachFileApi {

    /**
     * 新增附加档案信息
     *
     * @return
     */
    @PostMapping()
    @ApiOperation(value = "新增附加档案信息", notes = "新增附加档案信息")
    RestResponse<Void> addAttachFile(@RequestBody AddAttachFileReqDto addAttachFileReqDto);

    /**
     * 修改附加档案信息
     *
     * @param updateAttachFileReqDto
     * @return
     */
    @PutMapping()
    @ApiOperation(value = "修改附加档案信息", notes = "修改附加档案信息")
    RestResponse<Void> editAttachFile(@RequestBody UpdateAttachFileReqDto updateAttachFileReqDto);

    /**
     * 删除附加档案信息
     *
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除附加档案信息", notes = "修改附加档案信息")
    RestResponse<Void> deleteById(@PathVariable("id") Long id);
}
