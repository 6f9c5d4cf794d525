package com.brasanor.yundt.cube.center.member.api.basis;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.basis.dto.request.CustomerOrgReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员中心：客户组织api 接口
 * </p>
 *
 */
@Deprecated
@Api(tags = "会员中心：客户组织服务")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", url = "${yundt.cube.center.member.api:}", path = "/v1/customer-org", contextId = "com-brasanor-yundt-cube-center-member-api-basis-ICustomerOrgApi")
public interface ICustomerOrgApi {
    /**
     * 增加客户组织对象
     * @param customerOrgReqDto 客户-组织对象
     * @return
     */
    @PostMapping
    @ApiOperation(value = "增加客户组织关系", notes = "增加客户组织关系，唯一性校验规则：（1）会员：租户+会员体系id+组织id+businessCode （2）潜客：租户+组织id+businessCode，潜客没有会员id和会员体系id返回参数是客户信息主键")
    RestResponse<Long> addCustomerOrg(@Valid @RequestBody CustomerOrgReqDto customerOrgReqDto);

    /**
     * 批量添加客户组织关系
     * @param customerOrgReqDtos 会员信息列表组织请求对象列表
     * @return
     */
    @PostMapping("/batch")
    @ApiOperation(value = "批量绑定会员信息和组织（批量创建会员信息组织关系）", notes = "批量绑定会员信息和组织（批量创建会员信息组织关系），该批处理API不支持事务")
    RestResponse<Void> addBatchCustomerOrg(@Valid @RequestBody List<CustomerOrgReqDto> customerOrgReqDtos);
    /*
     * 删除客户组织
     * @param id 客户组织Id
     * @return
     */
    @DeleteMapping("/{id}")
    @ApiOperation(value = "删除客户组织关系",notes = "根据指定Id删除客户组织关系filter里传入拆分键memberInfoId，可以提高删除性能")
    RestResponse<Void> deleteCustomerOrg(@PathVariable("id") Long id, @RequestParam(value = "filter",required = false) String filter);

    /**
     * 修改客户组织对象 及其对应的明细对象
     * @param id 客户组织id
     * @param customerOrgReqDto 请求对象
     * @return 成功/失败
     */
    @PutMapping("/{id}")
    @ApiOperation(value = "修改客户组织关系",notes = "修改客户组织关系,唯一性校验规则如下:（1）会员：租户+会员体系id+组织id+businessCode （2）潜客：租户+组织id+businessCode，潜客没有会员id和会员体系id ;如果原先是会员，现在修改为潜客，member_model_id和member_id设置为-1传入拆分键memberInfoId，可以提高修改性能")
    RestResponse<Void> updateCustomerOrg(@PathVariable("id") Long id, @RequestBody CustomerOrgReqDto customerOrgReqDto);
}
