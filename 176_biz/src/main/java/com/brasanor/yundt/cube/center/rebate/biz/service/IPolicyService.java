/*
 * Declares the policy contract: creation and change through request DTOs, id-based actions for
 * voiding, submitting and auditing, detail and paged list reads, and a constants lookup.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyAuditReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyConstantsDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.PolicyListResDto;
import com.github.pagehelper.PageInfo;

public interface IPolicyService {

    Long addPolicy(PolicyAddReqDto policyAddReqDto);

    void modifyPolicy(PolicyModifyReqDto policyModifyReqDto);

    void toVoidPolicy(Long id);

    PolicyDetailRespDto queryPolicyById(Long id);

    /**
     * pageNum and pageSize are boxed Integers, so callers can pass null here.
     */
    PageInfo<PolicyListResDto> queryPolicyByPage(PolicyQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    void audit(Long id, PolicyAuditReqDto auditReqDto);

    PolicyConstantsDto constantList();

    void submit(Long id);
}
