/*
 * Handles credit entities under /v1/credit-entity, covering both customer entities and entity
 * groups. Paged searches, detail lookups and filter-id lookups go to the query delegate. Creating,
 * renaming, deleting, disabling and listing enabled customer ids go to the command delegate. Each
 * method is a one-line pass-through, so behaviour on empty input or unknown ids comes from the
 * delegates.
 */
package com.brasanor.yundt.cube.center.credit.svr.rest.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditEntityApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/credit-entity")
public class CreditEntityRest implements ICreditEntityQueryApi, ICreditEntityApi {
    @Resource
    private ICreditEntityApi creditEntityApi;

    @Resource
    private ICreditEntityQueryApi creditEntityQueryApi;

    @Override
    public RestResponse<PageInfo<CreditEntityPageRespDto>> pageCreditEntity(CreditEntitySearchReqDto creditEntitySearchReqDto, Integer pageNum, Integer pageSize) {
        return creditEntityQueryApi.pageCreditEntity(creditEntitySearchReqDto , pageNum , pageSize);
    }

    /**
     * pageCreditEntityCustomer and pageCreditEntityGroup share the same request and response types
     * and differ only in which delegate method they call.
     */
    @Override
    public RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityCustomer(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize) {
        return creditEntityQueryApi.pageCreditEntityCustomer(pageRequest , pageNum , pageSize);
    }

    @Override
    public RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityGroup(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize) {
        return creditEntityQueryApi.pageCreditEntityGroup(pageRequest , pageNum , pageSize);
    }

    @Override
    public RestResponse<Long> addCustomerCreditEntity(@Valid CreditEntitySaveReqDto creditEntitySaveReqDto) {
        return creditEntityApi.addCustomerCreditEntity(creditEntitySaveReqDto);
    }

    /**
     * Creates a group from just a type code and a name, with no DTO and no validation at this
     * layer.
     */
    @Override
    public RestResponse<Long> addCreditGroupEntity(Integer type, String name) {
        return creditEntityApi.addCreditGroupEntity(type, name);
    }

    @Override
    public RestResponse<Long> updateCreditEntityName(@Valid CreditEntityReqDto creditEntitySaveReqDto) {
        return creditEntityApi.updateCreditEntityName(creditEntitySaveReqDto);
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        return creditEntityApi.delete(id);
    }

    /**
     * type is a Long here, while addCreditGroupEntity takes an Integer type; both are forwarded
     * exactly as received.
     */
    @Override
    public RestResponse<Void> disable(Long type, Long id) {
        return creditEntityApi.disable(type, id);
    }

    /**
     * entityType arrives as a String and is handed over unconverted; the result is a list of
     * customer ids.
     */
    @Override
    public RestResponse<List<Long>> getEnableCustomerIds(String entityType) {
        return creditEntityApi.getEnableCustomerIds(entityType);
    }

    @Override
    public RestResponse<CreditEntityDetailReqDto> getEntityGroupDetail(Long id) {
        return creditEntityQueryApi.getEntityGroupDetail(id);
    }

    /**
     * The ids come back as a Set, so the result has no duplicates and callers should not rely on
     * its order.
     */
    @Override
    public RestResponse<Set<Long>> getFilterEntityIds(Long entityGroupId) {
        return creditEntityQueryApi.getFilterEntityIds(entityGroupId);
    }

    @Override
    public RestResponse<CreditEntityDetailReqDto> getEntityDetail(Long id) {
        return creditEntityQueryApi.getEntityDetail(id);
    }
}
