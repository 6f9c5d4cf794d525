/*
 * Serves extended coupon-template management under /v1/couponTemplate/ext. It covers creation,
 * edits, status changes, delay, batch activation, deletion, stock initialisation and member- or
 * task-linked customer templates, plus a range of lookups. Each method hands its arguments
 * straight to one of two autowired delegates: ICouponTemplateExtApi for commands and
 * ICouponTemplateExtQueryApi for reads. The delegate's response is returned unchanged. The
 * controller keeps no state of its own beyond these two references.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.coupon;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateCreateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateDelayReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponTemplateUpdateExtReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.TaskCustomerCouponTemplateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateExtRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.CouponTemplateQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponTemplateExtApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponTemplateExtQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/couponTemplate/ext")
public class CouponTemplateExtRest implements ICouponTemplateExtApi, ICouponTemplateExtQueryApi {

    /**
     * The controller itself implements ICouponTemplateExtApi, so this field must resolve to a
     * separate implementation. Spring can use the field name couponTemplateExtApi to pick among
     * beans of this type, and every command method below forwards to it.
     */
    @Autowired
    private ICouponTemplateExtApi couponTemplateExtApi;

    /**
     * Resolved like the field above, but for the query interface; all lookup methods forward here.
     */
    @Autowired
    private ICouponTemplateExtQueryApi couponTemplateExtQueryApi;

    @Override
    public RestResponse<Long> addCouponTemplate(@Valid @RequestBody CouponTemplateCreateExtReqDto couponCreateReqExtDto) {
        // @Valid checks the body's constraints before the delegate is called; a failure stops the
        // request at binding.
        return couponTemplateExtApi.addCouponTemplate(couponCreateReqExtDto);
    }

    @Override
    public RestResponse<Void> modifyCouponTemplateById(@PathVariable(name = "id") Long id, @Valid @RequestBody CouponTemplateCreateExtReqDto dto) {
        // The target id comes from the path and is passed alongside the validated body, so the two
        // are separate inputs to the delegate.
        return couponTemplateExtApi.modifyCouponTemplateById(id, dto);
    }

    @Override
    @Deprecated
    public RestResponse<List<CouponTemplateExtRespDto>> syncCouponTemplate(@Valid @RequestBody String json) {
        // The request body is taken as one raw string and forwarded without being parsed in this
        // class.
        return couponTemplateExtApi.syncCouponTemplate(json);
    }

    @Override
    public RestResponse<Void> editCouponTemplate(@Valid @RequestBody CouponTemplateUpdateExtReqDto couponTemplateUpdateExtReqDto){
        // Unlike modifyCouponTemplateById, no id is taken from the path; the delegate receives
        // only the validated update DTO.
        return couponTemplateExtApi.editCouponTemplate(couponTemplateUpdateExtReqDto);
    }

    @Override
    public RestResponse<CouponTemplateExtRespDto> queryById(@PathVariable Long id) {
        // @PathVariable names no variable here, so Spring matches it by the parameter name. This
        // depends on parameter names being kept in the compiled class; the same holds for
        // queryByCode, queryTempIdByCode, invalid, setStatus and delete.
        return couponTemplateExtQueryApi.queryById(id);
    }

    @Override
    public RestResponse<CouponTemplateExtRespDto> queryByCode(@PathVariable String code) {
        return couponTemplateExtQueryApi.queryByCode(code);
    }

    @Override
    public RestResponse<Long> queryTempIdByCode(@PathVariable String code) {
        return couponTemplateExtQueryApi.queryTempIdByCode(code);
    }

    @Override
    public RestResponse<PageInfo<CouponTemplateExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The three parameters carry no binding annotations in this class. filter is forwarded to
        // the query delegate as a string, unparsed.
        return couponTemplateExtQueryApi.queryByPage(filter,pageNum, pageSize);
    }

    @Override
    public RestResponse<List<CouponTemplateExtRespDto>> queryByIds(@Valid @RequestBody List<Long> ids) {
        // The id list is read from the JSON request body rather than the URL.
        return couponTemplateExtQueryApi.queryByIds(ids);
    }

    @Override
    public RestResponse<CouponTemplateExtRespDto> queryByCodeSimple(@PathVariable("code") String code) {
        return couponTemplateExtQueryApi.queryByCodeSimple(code);
    }

    @Override
    public RestResponse<List<CouponTemplateExtRespDto>> queryByMemberId(@PathVariable("memberId") Long memberId) {
        return couponTemplateExtQueryApi.queryByMemberId(memberId);
    }

    @Override
    public RestResponse<CouponTemplateExtRespDto> queryReceiveDetailByCode(@RequestParam("couponTemplateCode") String couponTemplateCode, @RequestParam(value = "activityGroupCode",required = false) String activityGroupCode) {
        // couponTemplateCode is a required query parameter. activityGroupCode may be absent, and
        // then reaches the delegate as null.
        return couponTemplateExtQueryApi.queryReceiveDetailByCode(couponTemplateCode, activityGroupCode);
    }

    @Override
    public RestResponse<Void> invalid(@PathVariable Long id) {
        return couponTemplateExtApi.invalid(id);
    }

    @Override
    public RestResponse<Void> setStatus(@PathVariable Long id, @PathVariable String status) {
        // Both id and status come from the path. status is forwarded as raw text, with no check of
        // its value in this class.
        return couponTemplateExtApi.setStatus(id, status);
    }

    @Override
    public RestResponse<Void> delay(@Valid @RequestBody CouponTemplateDelayReqDto couponTemplateDelayReqDto) {
        // The delay request is validated with @Valid and then handed over whole.
        return couponTemplateExtApi.delay(couponTemplateDelayReqDto);
    }

    /**
     * 批量激活优惠券模板
     *
     * @param ids
     * @return
     */
    @Override
    public RestResponse<Void> batchActivate(@Valid @RequestBody List<Long> ids) {
        // The whole id list goes to the delegate in a single call, not one call per id.
        return couponTemplateExtApi.batchActivate(ids);
    }

    @Override
    public RestResponse<Void> delete(@PathVariable Long id) {
        return couponTemplateExtApi.delete(id);
    }

    /**
     * 初始化库存
     */
    @Override
    public RestResponse<Void> initStock() {
        // Takes no input, so what gets initialised is decided entirely by the delegate.
        return couponTemplateExtApi.initStock();
    }

    /**
     * 新增客户优惠券
     */
    @Override
    public RestResponse<Long> addCustTmplByMember(@RequestBody List<TaskCustomerCouponTemplateReqDto> taskCustomerCouponTemplateReqDtos) {
        // The full list from the body is passed in one call, and the delegate's Long result is
        // returned as is.
        return couponTemplateExtApi.addCustTmplByMember(taskCustomerCouponTemplateReqDtos);
    }

    /**
     * 通过任务ID删除客户优惠券
     *
     * @param taskId
     * @return
     */
    @Override
    public RestResponse<Void> deleteCustTmplByTaskId(@PathVariable("taskId") Long taskId) {
        // taskId is the only input. Which customer templates belong to that task is resolved by
        // the delegate.
        return couponTemplateExtApi.deleteCustTmplByTaskId(taskId);
    }

    @Override
    public RestResponse<PageInfo<CouponTemplateQueryRespDto>> queryWithActivity(@SpringQueryMap CouponTemplateQueryReqDto queryReqDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize) {
        // Unlike the other paged endpoints, pageNum and pageSize are required and have no
        // defaults, so omitting either fails binding before the delegate runs. The filter DTO
        // binds from query parameters.
        return couponTemplateExtQueryApi.queryWithActivity(queryReqDto, pageNum, pageSize);
    }
}
