/*
 * Serves gift-group reads and writes under /v2/present by forwarding each request to one of two
 * injected beans. Paged and detail queries go to the query bean; create, modify, delete and refer
 * go to the command bean. Request values are bound and annotated here, and each delegate's result
 * comes back untouched, so this class keeps no state of its own.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.activity.promotion;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.PresentReferEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PresentReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.IPresentApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.query.IPresentQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.Min;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 赠品组
 * 
 */
@SuppressWarnings("SpringJavaAutowiringInspection")
@RestController
@RequestMapping("/v2/present")
public class PresentRest implements IPresentQueryApi, IPresentApi {
    @Resource
    private IPresentQueryApi presentQueryApi;
    @Resource
    private IPresentApi presentApi;

    /**
     * All three parameters are required by default, so a request missing pageNum or pageSize is
     * rejected before it reaches the delegate. filters arrives as one raw string.
     */
    @Override
    public RestResponse<PageInfo<PresentListRespDto>> queryByPage(@RequestParam(name = "filters") String filters,
        @RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize") Integer pageSize) {
        return presentQueryApi.queryByPage(filters, pageNum, pageSize);
    }

    @Override
    public RestResponse<PresentDetailRespDto> queryDetailById(@PathVariable("id") Long refId) {
        return presentQueryApi.queryDetailById(refId);
    }

    @Override
    public RestResponse<Long> addPresentGroup(@Valid @RequestBody PresentReqDto presentReq) {
        return presentApi.addPresentGroup(presentReq);
    }

    @Override
    public RestResponse<Void> modifyPresentGroup(@PathVariable("id") @Min(value = 1, message = "id非法") Long id,
        @Valid @RequestBody PresentReqDto presentReq) {
        return presentApi.modifyPresentGroup(id, presentReq);
    }

    /**
     * checkRefer is a required primitive boolean, so omitting it fails binding rather than
     * defaulting to false.
     */
    @Override
    public RestResponse<Void> deletePresentGroup(@PathVariable("id") @Min(value = 1, message = "id非法") Long id,
        @RequestParam("checkRefer") boolean checkRefer) {
        return presentApi.deletePresentGroup(id, checkRefer);
    }

    /**
     * The refer parameter is converted by enum constant name, so text that matches no
     * PresentReferEnum constant fails conversion.
     */
    @Override
    public RestResponse<Void> refer(@PathVariable("id") @Min(value = 1, message = "id非法") Long referId, @RequestParam("refer") PresentReferEnum references) {
        return presentApi.refer(referId, references);
    }
}
