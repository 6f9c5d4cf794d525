/*
 * Declares the finance voucher submission operations that callers use through the proxy layer. Two
 * of them take a keep-node rule parameter and return a Long, and one takes a single keep-account
 * record and returns one.
 */
package com.brasanor.yundt.cube.center.openapi.proxy.finance;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.openapi.dto.KeepNodeRuleOpenapiParam;
import com.ralrorix.dg.base.center.finance.dao.vo.HckKeepAccountVo;

public interface IFinanceExternalApiProxy {
    /**
     * 单独凭证直接提交
     * @param reqDto
     * @return
     */
    RestResponse<Long> directSubmit(KeepNodeRuleOpenapiParam reqDto);

    /**
     * 单独凭证重新直接提交
     * @param reqDto
     * @return
     */
    RestResponse<Long> reDirectSubmit(KeepNodeRuleOpenapiParam reqDto);

    /**
     * 直接提交单条凭证
     * @param reqDto
     * @return
     */
    RestResponse<HckKeepAccountVo> directSubmitSingle(HckKeepAccountVo reqDto);
}
