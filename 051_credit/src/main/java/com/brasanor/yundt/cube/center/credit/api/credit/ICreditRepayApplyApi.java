package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;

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
 * 信用还款申请 服务类
 * </p>
 *
 */
@Api(tags = "信用还款申请服务")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/repay-apply", url = "${yundt.cube.center.credit.api:}")
public interface ICreditRepayApplyApi {

    /**
     * 新增
     * @param reqDto 保存请求参数
     * @return 新增信用申请id
     */
    @PostMapping("")
    @ApiOperation(value = "新增信用还款申请", notes = "新增信用还款申请参考传参{\n" +
            "  \"entityId\": 1282755766389115905,\n" +
            "  \"refundAmount\": 100,\n" +
            "  \"remark\": \"你好呀\",\n" +
            "  \"creditRepayIds\": [\n" +
            "    1284192800515303427\n" +
            "  ]\n" +
            "}\n")
    RestResponse<Long> addCreditRepayApply(@RequestBody CreditRepayApplyReqDto reqDto);

    /**
     * 审核
     * @param reqDto 审核请求参数
     * @return 审核信用申请id
     */
    @PutMapping("/audit")
    @ApiOperation(value = "审核信用还款申请", notes = "审核信用还款申请")
    RestResponse<Long> auditCreditRepayApply(@RequestBody CreditRepayApplyReqDto reqDto);

    /**
     * 修改
     * @param reqDto 修改请求参数
     */
    @PutMapping("")
    @ApiOperation(value = "修改信用还款申请", notes = "修改信用还款申请")
    RestResponse<Void> modifyCreditRepayApply(@RequestBody CreditRepayApplyReqDto reqDto);

    /**
     * 删除
     * @param ids 信用还款申请ids
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除信用还款申请", notes = "删除信用还款申请")
    RestResponse<Void> removeCreditRepayApply(@PathVariable("ids") String ids);
}
