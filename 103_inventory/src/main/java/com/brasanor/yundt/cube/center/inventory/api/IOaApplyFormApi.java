package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.oa.req.OaApplyFormQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.oa.req.OaApplyFormSaveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.oa.resp.OaApplyFormRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * OA申请单API接口
 */
@Api(tags = "OA申请单服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IOaApplyFormApi",
             name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", 
             path = "/v1/oaApplyForm", 
             url = "${yundt.cube.center.inventory.api:}")
public interface IOaApplyFormApi {

    /**
     * 保存或更新OA申请单
     * 存在则更新，不存在则新增
     *
     * @param saveReqDto 保存请求对象
     * @return 申请单ID
     */
    @PostMapping(value = "/saveOaApplyForm")
    @ApiOperation(value = "保存或更新OA申请单", notes = "存在则更新，不存在则新增")
    RestResponse<Long> saveOaApplyForm(@RequestBody OaApplyFormSaveReqDto saveReqDto);

    /**
     * 根据ID更新OA申请单状态
     *
     * @param id 申请单ID
     * @param status 状态（wait_audit-待审核、audit_pass-审批通过、audit_failed-审批拒绝）
     * @return 成功标识
     */
    @PutMapping(value = "/updateStatus/{id}")
    @ApiOperation(value = "更新OA申请单状态", notes = "支持 wait_audit / audit_pass / audit_failed 等状态")
    RestResponse<Void> updateStatus(@PathVariable("id") Long id,
                                    @RequestParam(value="status") String status);

    /**
     * 批量更新OA申请单状态
     *
     * @param ids 申请单ID列表
     * @param status 状态（wait_audit-待审核、audit_pass-审批通过、audit_failed-审批拒绝）
     * @return 成功标识
     */
    @PutMapping(value = "/status/batch")
    @ApiOperation(value = "批量更新OA申请单状态", notes = "批量更新多个申请单状态")
    RestResponse<Void> batchUpdateStatus(@RequestBody List<Long> ids,
                                         @RequestParam(value="status") String status);

    /**
     * 删除OA申请单（逻辑删除）
     *
     * @param id 申请单ID
     * @return 成功标识
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除OA申请单", notes = "逻辑删除")
    RestResponse<Void> deleteById(@PathVariable("id") Long id);

    /**
     * 根据ID查询OA申请单详情
     *
     * @param id 申请单ID
     * @return 申请单响应对象
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据ID查询OA申请单详情", notes = "返回完整申请单信息")
    RestResponse<OaApplyFormRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据OA单号查询申请单
     *
     * @param formNo OA单号
     * @return 申请单响应对象
     */
    @GetMapping(value = "/formNo/{formNo}")
    @ApiOperation(value = "根据OA单号查询申请单", notes = "通过唯一单号查询")
    RestResponse<OaApplyFormRespDto> queryByFormNo(@PathVariable("formNo") String formNo);

    /**
     * 分页查询OA申请单
     *
     * @param queryReqDto 查询条件
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 分页结果
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "OA申请单分页查询", notes = "支持多条件筛选")
    RestResponse<PageInfo<OaApplyFormRespDto>> queryByPage(@RequestBody OaApplyFormQueryReqDto queryReqDto,
                                                           @RequestParam("pageNum") Integer pageNum,
                                                           @RequestParam("pageSize") Integer pageSize);

    /**
     * 根据条件查询OA申请单列表
     *
     * @param queryReqDto 查询条件
     * @return 列表结果
     */
    @PostMapping(value = "/list")
    @ApiOperation(value = "根据条件查询OA申请单列表", notes = "返回全部匹配结果，慎用大数据量")
    RestResponse<List<OaApplyFormRespDto>> queryByParams(@RequestBody OaApplyFormQueryReqDto queryReqDto);
}
