/*
 * Reads and updates credit entity rows by combining template-based lookups inherited from
 * AbstractBaseDas with custom CreditEntityMapper queries. The paging query adds account count and
 * quota figures to each row by calling CreditAccountDas, so three extra queries run per returned
 * row. The customer lookup first asks ICustomerExtQueryApi for the sub-customers of an
 * organization, then narrows their ids with a mapper query. Most single-table lookups build a
 * CreditEntityEo template with dr set to 0, plus SqlFilter conditions where an IN list is needed.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.alibaba.fastjson.JSON;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntitySearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityPageRespDto;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.DateTimeUtils;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditEntityDetailMapper;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditEntityMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityEo;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository
public class CreditEntityDas extends AbstractBaseDas<CreditEntityEo, String> {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Runs the custom SQL used here: paging, enabled-customer filtering, code lookups and the
     * create-time update.
     */
    @Resource
    private CreditEntityMapper creditEntityMapper;

    /**
     * Supplies the per-entity account count and quota sums that pageCreditEntity copies into each
     * row.
     */
    @Resource
    private CreditAccountDas creditAccountDas;

    @Resource
    private CreditEntityDetailMapper creditEntityDetailMapper;

    /**
     * Remote customer query service, used only to list the sub-customers of an organization.
     */
    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;

    @Resource
    private IContext iContext;

    /**
     * 分页查询授信客户主体
     *
     * @param pageNum  页码
     * @param pageSize 每页显示数量
     * @return CreditEntityPageRespDto>
     */
    public PageInfo<CreditEntityPageRespDto> pageCreditEntity(CreditEntitySearchReqDto creditEntitySearchReqDto, Integer pageNum, Integer pageSize) {
        // 分页查询
        if (pageNum != null && pageSize != null) {
            // PageHelper applies paging only to the next query on this thread, so this must run
            // just before the mapper call; without both numbers the query returns every matching
            // row.
            PageHelper.startPage(pageNum, pageSize);
        }
        logger.info("授信客戶查询：{}", JSON.toJSONString(creditEntitySearchReqDto));
        List<CreditEntityPageRespDto> dtoPageInfo = creditEntityMapper.pageCreditEntity(creditEntitySearchReqDto);
        // Each row gets three CreditAccountDas calls keyed by its id, so a page of 20 rows costs
        // 60 extra queries.
        for (CreditEntityPageRespDto creditEntityPageRespDto : dtoPageInfo) {
            Integer num = creditAccountDas.countAccountNum(creditEntityPageRespDto.getId());
            BigDecimal usedAccount = creditAccountDas.countUsedAccountAmount(creditEntityPageRespDto.getId());
            BigDecimal totalAccount = creditAccountDas.countTotalAccountAmount(creditEntityPageRespDto.getId());
            creditEntityPageRespDto.setCreditTotalQuota(totalAccount);
            // Valid quota is total minus used: a total of 1000 with 300 used gives 700.
            creditEntityPageRespDto.setValidCreditQuota(totalAccount.subtract(usedAccount));
            creditEntityPageRespDto.setAccountNum(num);
            creditEntityPageRespDto.setCreateTimeString(DateTimeUtils.convertDateTimeToString(creditEntityPageRespDto.getCreateTime()));
        }
        // Wrapping the list that PageHelper returned keeps the total count and page numbers in the
        // PageInfo.
        return new PageInfo<>(dtoPageInfo);
    }

    /**
     * 根据授信主体唯一标识查询授信主体信息
     *
     * @param entityId 授信主体id
     * @return CreditEntityEo
     */
    public CreditEntityEo findByEntityId(Long entityId) {
        // Template lookup: the id and dr set to 0 become the match conditions for selectOne.
        CreditEntityEo selectItem = new CreditEntityEo();
        selectItem.setId(entityId);
        selectItem.setDr(0);
        return selectOne(selectItem);
    }

    /**
     * 根据code查询授信主体信息
     *
     * @param code 授信主体code
     * @return CreditEntityEo
     */
    public CreditEntityEo findByEntityCode(String code) {
        // Same template pattern as findByEntityId, but the match is on code instead of id.
        CreditEntityEo selectItem = new CreditEntityEo();
        selectItem.setCode(code);
        selectItem.setDr(0);
        return selectOne(selectItem);
    }

    /**
     * 根据codes 查询授信实体
     * @param codes
     * @return
     */
    public List<CreditEntityEo> findByEntityCodes(List<String> codes) {
        // Matches every code in the list through an IN filter, combined with dr set to 0.
        CreditEntityEo selectItem = new CreditEntityEo();
        selectItem.setDr(0);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("code", codes));
        selectItem.setSqlFilters(sqlFilterList);
        selectList(selectItem);
        return selectList(selectItem);
    }

    /**
     * 更新创建时间
     * @param time      创建时间
     * @param code      客户编码
     */
    public void updateCreditEntityCreateTime(Date time,String code){
        creditEntityMapper.updateCreditEntityCreateTime(time,code);
    }


    /**
     * 查询组织下子客户中可用的客户id
     * @param orgId
     * @return
     */
    public List<Long> getEnableCustomerIds(Long orgId, String entityType, Long tenantId, Long instanceId) {
        // 先查询组织下的子客户
        RestResponse<List<CustomerRespDto>> customerIdsRestResponse = iCustomerExtQueryApi.querySubCustomerListByOrgIds(Arrays.asList(orgId));
        List<CustomerRespDto> data = customerIdsRestResponse.getData();
        // Only the customer ids are kept; they are passed as the IN list to the mapper below.
        List<Long> collect = data.stream().map(BaseRespDto::getId).collect(Collectors.toList());
        // When the organization has no sub-customers this returns null rather than an empty list,
        // and the mapper is not called, so callers must check for null.
        if (CollectionUtils.isEmpty(collect)) {
            return null;
        }
        return creditEntityMapper.getEnableCustomerIds(collect, entityType, tenantId, instanceId);
    }

    /**
     * Counts detail rows through the detail mapper, so the count comes from the entity-detail
     * table and not from the entity table.
     */
    public Integer countByCustomerIdAndDrAndEntityType(CreditEntityCustomerReqDto creditEntityCustomerReqDto) {
        return creditEntityDetailMapper.countByCustomerIdAndDrAndEntityType(creditEntityCustomerReqDto);
    }

    public List<CreditEntityEo> findByEntityMessage(CreditEntityCustomerReqDto creditEntityCustomerReqDto) {
        return creditEntityMapper.findByEntityMessage(creditEntityCustomerReqDto);
    }

    public Set<Long> getFilterEntityIds(Integer limitAdd) {
        return creditEntityMapper.getFilterEntityIds(limitAdd);
    }

    public List<CreditEntityEo> queryEntityByIds(List<Long> creditEntityIds) {
        CreditEntityEo creditEntityEo = new CreditEntityEo();
        // Only an IN filter on id is set, with no dr condition, unlike the find methods above.
        creditEntityEo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", creditEntityIds)));
        return select(creditEntityEo);
    }

    public Map<Long, Integer> queryEntityTypeByIds(List<Long> creditEntityIds) {
        // The map is presized to the number of requested ids; the ids that match become its keys.
        Map<Long, Integer> map = new HashMap<>(creditEntityIds.size());
        List<CreditEntityEo> list = this.queryEntityByIds(creditEntityIds);
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(list)) {
            for (CreditEntityEo creditEntityEo : list) {
                // Each entity id maps to its type; an id with no row is left out, so callers get
                // null from get for it.
                map.put(creditEntityEo.getId(), creditEntityEo.getType());
            }
        }
        return map;
    }

    public List<String> selectCodesByIds(List<Long> customerIds) {
        return creditEntityMapper.selectCodesByIds(customerIds);
    }
}
