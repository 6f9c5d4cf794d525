/*
 * Service contract for credit entities, which appear both as customers and as groups. It pages
 * plain entities, customer entities and group entities, each with an explicit page number and
 * size. It adds customer entities from a save DTO and group entities from a type and a name, and
 * it renames, disables or deletes entities. It also looks up base info for a list of ids, enabled
 * customer ids by type, group and entity details, and the ids to filter for one group.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.github.pagehelper.PageInfo;
import java.util.List;
import java.util.Set;

/**
 * CreditEntityService 服务
 */
public interface ICreditEntityService {

    PageInfo<CreditEntityPageRespDto> pageCreditEntity(CreditEntitySearchReqDto creditEntitySearchReqDto,Integer pageNum,Integer pageSize);

    PageInfo<CreditEntityCustomerPageRespDto> pageCreditEntityCustomer(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize);

    PageInfo<CreditEntityCustomerPageRespDto> pageCreditEntityGroup(CreditEntityCustomerSearchReqDto pageRequest, Integer pageNum, Integer pageSize);

    List<CreditEntityCustomerPageRespDto> findBaseInfosByIds(List<Long> entityIds);

    Long addCreditCustomerEntity(CreditEntitySaveReqDto creditEntitySaveReqDto);

    void delete(Long id);

    /**
     * Disabling needs a type as well as the id, so callers must supply both.
     */
    void disable(Long type, Long id);

    void updateCreditEntityName(CreditEntityReqDto creditEntitySaveReqDto);

    /**
     * The entity type is passed as a String here, while addCreditGroupEntity takes its type as an
     * Integer.
     */
    List<Long> getEnableCustomerIds(String entityType);

    Long addCreditGroupEntity(Integer type, String name);

    CreditEntityDetailReqDto getEntityGroupDetail(Long id);

    /**
     * Returns a Set, so each id appears at most once in the result.
     */
    Set<Long> getFilterEntityIds(Long entityGroupId);

    CreditEntityDetailReqDto getEntityDetail(Long id);
}
