/*
 * Handles queries about credit entities: paged lists of entities, of entity customers and of
 * entity groups, the detail of one group or one entity, and the set of entity ids for a group.
 * Each method hands its arguments unchanged to the entity service and wraps the result in a
 * RestResponse. Paging, grouping and filtering rules therefore all live in that service.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditEntityService;
import com.github.pagehelper.PageInfo;

import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 信用识别主体 接口api实现
 * </p>
 */
@Service("creditEntityQueryApi")
public class CreditEntityQueryApiImpl implements ICreditEntityQueryApi {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditEntityService creditEntityService;

    @Override
    public RestResponse<PageInfo<CreditEntityPageRespDto>> pageCreditEntity(CreditEntitySearchReqDto creditEntitySearchReqDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are passed separately from the search DTO, and this layer applies
        // no defaults, so null values reach the service unchanged.
        return  new RestResponse<>(creditEntityService.pageCreditEntity(creditEntitySearchReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityCustomer(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(creditEntityService.pageCreditEntityCustomer(pageRequest, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<CreditEntityCustomerPageRespDto>> pageCreditEntityGroup(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize) {
        // Uses the same customer search DTO as pageCreditEntityCustomer, but asks the service for
        // group rows instead.
        return  new RestResponse<>(creditEntityService.pageCreditEntityGroup(pageRequest, pageNum, pageSize));
    }

    @Override
    public RestResponse<CreditEntityDetailReqDto> getEntityGroupDetail(Long id) {
        // The group detail comes back as a CreditEntityDetailReqDto, the same type that
        // getEntityDetail returns.
        return  new RestResponse<>(creditEntityService.getEntityGroupDetail(id));
    }

    @Override
    public RestResponse<Set<Long>> getFilterEntityIds(Long entityGroupId) {
        // The result is a Set, so each id appears at most once; an empty set is wrapped as is.
        return new RestResponse<>(creditEntityService.getFilterEntityIds(entityGroupId));
    }

    @Override
    public RestResponse<CreditEntityDetailReqDto> getEntityDetail(Long id) {

        CreditEntityDetailReqDto creditEntityDetailReqDto = creditEntityService.getEntityDetail(id);
        return new RestResponse<>(creditEntityDetailReqDto);
    }

}
