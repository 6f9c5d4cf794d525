/*
 * Serves repayment applications under /v1/creditRepayApply. Add, audit, edit and remove go to
 * creditRepayApplyApiImpl, while lookup by id and paged search go to creditRepayApplyQueryApiImpl.
 * Each method returns the delegate's RestResponse unchanged, so status, data and messages are all
 * set by the delegate.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditRepayApplyApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplyReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRepayApplySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRepayApplyRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditRepayApplyQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 *  还款申请接口
 */
@RestController
@RequestMapping("/v1/creditRepayApply")
public class CreditRepayApplyRest implements ICreditRepayApplyApi, ICreditRepayApplyQueryApi {

    /**
     * This field is resolved by its name first and by type second. The controller also implements
     * ICreditRepayApplyApi, so the field name affects which bean is injected.
     */
    @Resource
    private ICreditRepayApplyApi creditRepayApplyApiImpl;

    @Resource
    private ICreditRepayApplyQueryApi creditRepayApplyQueryApiImpl;

    /**
     * 新增
     */
    @Override
    public RestResponse<Long> addCreditRepayApply(@RequestBody CreditRepayApplyReqDto addReqDto) {
        return creditRepayApplyApiImpl.addCreditRepayApply(addReqDto);
    }

    /**
     * 审核
     */
    @Override
    public RestResponse<Long> auditCreditRepayApply(CreditRepayApplyReqDto addReqDto) {
        // Audit takes the same CreditRepayApplyReqDto type as add and passes it to the delegate
        // untouched.
        return creditRepayApplyApiImpl.auditCreditRepayApply(addReqDto);
    }

    /**
     * 编辑还款申请单
     */
    @Override
    public RestResponse<Void> modifyCreditRepayApply(@RequestBody CreditRepayApplyReqDto modifyReqDto) {
        return creditRepayApplyApiImpl.modifyCreditRepayApply(modifyReqDto);
    }

    /**
     * 删除
     */
    @Override
    public RestResponse<Void> removeCreditRepayApply(@PathVariable("ids") String ids) {
        // The ids path segment is passed on as raw text, and any splitting or checking of it is
        // left to the delegate.
        return creditRepayApplyApiImpl.removeCreditRepayApply(ids);
    }

    /**
     * 根据id进行查询
     */
    @Override
    public RestResponse<CreditRepayApplyRespDto> queryById(@PathVariable("id") Long id) {
        // The path segment must convert to Long, so a non-numeric id fails binding before the
        // delegate is called.
        return creditRepayApplyQueryApiImpl.queryById(id);
    }

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CreditRepayApplyRespDto>> queryByPage(@ModelAttribute CreditRepayApplySearchReqDto creditRepayApplySearchReqDto,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // pageNum and pageSize are optional and default to 1 and 10, so a request with neither one
        // gets the first ten matches. The search criteria are bound from request parameters
        // through @ModelAttribute.
        return creditRepayApplyQueryApiImpl.queryByPage(creditRepayApplySearchReqDto, pageNum, pageSize);
    }
}
