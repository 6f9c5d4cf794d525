/*
 * Handles the enquiry-apply lifecycle under /v1/csShopEnquiryApply by passing each request to one
 * of two delegates. The command delegate takes changes: create, synchronous create, cancel,
 * distribution, audit, status updates and field updates. The query delegate takes reads: by id, by
 * page, by parameter object and as a list. Nothing is transformed here, and each delegate's
 * RestResponse, including any error it reports, is the reply. State rules, such as which status
 * permits cancel or audit, are not enforced by this controller.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.shop;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.shop.ICsShopEnquiryApplyExtApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.shop.ICsShopEnquiryApplyExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyPageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop.CsShopEnquiryApplyUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyAuditRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.shop.CsShopEnquiryApplyExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 询单比价ext RestController
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/v1/csShopEnquiryApply")
public class CsShopEnquiryApplyExtRest implements ICsShopEnquiryApplyExtApi, ICsShopEnquiryApplyExtQueryApi {
    @Resource(name = "${ralrorix.dg.base.project}_ShopEnquiryApplyExtApi")
    private ICsShopEnquiryApplyExtApi shopEnquiryApplyExtApi;
    @Resource(name = "${ralrorix.dg.base.project}_ShopEnquiryApplyExtQueryApi")
    private ICsShopEnquiryApplyExtQueryApi shopEnquiryApplyExtQueryApi;

    /**
     * Both add paths validate the same DTO type before delegating, and they differ only in which
     * delegate method receives it.
     */
    @Override
    public RestResponse<Long> addShopEnquiryApplyExt(@Validated @RequestBody CsShopEnquiryApplyAddReqDto addReqDto) {
        return shopEnquiryApplyExtApi.addShopEnquiryApplyExt(addReqDto);
    }

    @Override
    public RestResponse<Long> addShopEnquiryApplySync(@Validated @RequestBody CsShopEnquiryApplyAddReqDto addReqDto) {
        return shopEnquiryApplyExtApi.addShopEnquiryApplySync(addReqDto);
    }


    /**
     * The cancel remark travels as a path segment rather than in a body, and it is forwarded
     * unchanged along with the enquiry id.
     */
    @Override
    public RestResponse<Void> cancel(@PathVariable(name = "shopEnquiryId") Long shopEnquiryId, @PathVariable(name = "cancelRemark") String cancelRemark) {
        return shopEnquiryApplyExtApi.cancel(shopEnquiryId, cancelRemark);
    }

    @Override
    public RestResponse<Void> distribution(@PathVariable(name = "shopEnquiryId") Long shopEnquiryId) {
        return shopEnquiryApplyExtApi.distribution(shopEnquiryId);
    }

    /**
     * The body is validated before delegation, and the reply carries the delegate's
     * CsShopEnquiryApplyAuditRespDto.
     */
    @Override
    public RestResponse<CsShopEnquiryApplyAuditRespDto> audit(@Validated @RequestBody CsShopEnquiryApplyAuditReqDto csShopEnquiryApplyAuditReqDto) {
        return shopEnquiryApplyExtApi.audit(csShopEnquiryApplyAuditReqDto);
    }

    @Override
    public RestResponse<Void> updateStatus(@RequestBody CsShopEnquiryApplyUpdateReqDto csShopEnquiryApplyUpdateReqDto) {
        return shopEnquiryApplyExtApi.updateStatus(csShopEnquiryApplyUpdateReqDto);
    }

    @Override
    public RestResponse<CsShopEnquiryApplyExtRespDto> queryById(@PathVariable(name = "id") Long id) {
        return shopEnquiryApplyExtQueryApi.queryById(id);
    }

    /**
     * Paging criteria arrive as a validated body instead of the filter, pageNum and pageSize query
     * parameters used by the receive-strategy controllers.
     */
    @Override
    public RestResponse<PageInfo<CsShopEnquiryApplyExtRespDto>> queryByPage(@Validated @RequestBody CsShopEnquiryApplyPageReqDto csShopEnquiryApplyPageReqDto) {
        return shopEnquiryApplyExtQueryApi.queryByPage(csShopEnquiryApplyPageReqDto);
    }

    /**
     * Unlike the add handlers, this parameter carries no binding annotation in this class, and no
     * validation is requested before the update is delegated.
     */
    @Override
    public RestResponse<Void> updateShopEnquiryApplyExt(CsShopEnquiryApplyAddReqDto updateReqDto) {
        return shopEnquiryApplyExtApi.updateShopEnquiryApplyExt(updateReqDto);
    }

    public RestResponse<List<CsShopEnquiryApplyExtRespDto>> queryByListParam(CsShopEnquiryApplyQueryReqDto param) {
        return shopEnquiryApplyExtQueryApi.queryByListParam(param);
    }
    @Override
    public RestResponse<CsShopEnquiryApplyExtRespDto > queryByParam(CsShopEnquiryApplyQueryReqDto param) {
        return shopEnquiryApplyExtQueryApi.queryByParam(param);
    }

    /**
     * The id of the record to change is passed separately from the body object, and both go to the
     * delegate as received.
     */
    @Override
    public RestResponse<Void> updateShopEnquiryApplyExtByParam(Long shopEnquiryId, CsShopEnquiryApplyAddReqDto param) {
        return shopEnquiryApplyExtApi.updateShopEnquiryApplyExtByParam(shopEnquiryId, param);
    }
}
