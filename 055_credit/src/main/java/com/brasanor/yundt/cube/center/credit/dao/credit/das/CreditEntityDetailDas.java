/*
 * Reaches the rows that link a credit entity to its customers, either through
 * CreditEntityDetailMapper queries or through the template select, insert and update inherited
 * from AbstractBaseDas. Lookups go by entity id or by customer id. The batch method chooses
 * between insert and update for each row by whether its id is set.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityCustomerSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditEntityDetailReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditEntityCustomerPageRespDto;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditEntityDetailMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditEntityDetailEo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 授信主体DAS类
 */
@Repository
public class CreditEntityDetailDas extends AbstractBaseDas<CreditEntityDetailEo, String> {

    @Resource
    private CreditEntityDetailMapper creditEntityDetailMapper;

    /**
     * 分页查询授信主体下的客户
     *
     * @param pageRequest 查询入参
     * @return List<CreditEntityCustomerPageRespDto> 授信主体下的客户分页
     */
    public List<CreditEntityCustomerPageRespDto> pageCreditEntityCustomer(CreditEntityCustomerSearchReqDto pageRequest) {
        // Paging, if any, comes from the caller, for example a PageHelper.startPage call made just
        // before this method.
        return creditEntityDetailMapper.pageCreditEntityCustomer(pageRequest);
    }

    /**
     * 分页查询授信主体下的客户
     *
     * @param pageRequest 查询入参
     * @return List<CreditEntityCustomerPageRespDto> 授信主体下的客户分页
     */
    public List<CreditEntityCustomerPageRespDto> pageCreditEntityGroup(CreditEntityCustomerSearchReqDto pageRequest) {
        // Same request type as pageCreditEntityCustomer, but runs the group query of the mapper.
        return creditEntityDetailMapper.pageCreditEntityGroup(pageRequest);
    }

    public List<CreditEntityCustomerPageRespDto> findCodesByIds(List<Long> entityIds) {
        return creditEntityDetailMapper.findCodesByIds(entityIds);
    }

    public void updateOrSaveBatch(List<CreditEntityDetailEo> list) {
        // A null or empty list returns at once, so no statement is issued.
        if (CollectionUtils.isEmpty(list)) return;

        for (CreditEntityDetailEo creditEntityDetailEo : list) {
            // A row without an id counts as new and is inserted; any other row gets a selective
            // update. Each row is its own statement, so a list of 10 makes 10 calls.
            if (creditEntityDetailEo.getId() == null) {
                insert(creditEntityDetailEo);
                continue;
            }
            updateSelective(creditEntityDetailEo);

        }
    }


    public Set<Long> getCustomerId(Long entityGroupId) {
        // The fixed 0 is passed as the dr argument together with the group entity id.
        return creditEntityDetailMapper.findCustomerIdByCreditEntityIdAndDr(entityGroupId, 0);
    }

    /**
     * The transaction is applied by the Spring proxy, so it takes effect only when the method is
     * called through the bean, not from inside this class.
     */
    @Transactional
    public void updateCreditEntityDetail(CreditEntityDetailReqDto creditEntityDetailReqDto) {
        creditEntityDetailMapper.updateCreditEntityDetail(creditEntityDetailReqDto);
    }

    public List<CreditEntityDetailEo> queryByEntityId(Long entityId) {
        // No dr condition is set here, so the match is on the entity id alone.
        CreditEntityDetailEo creditEntityDetailEo = new CreditEntityDetailEo();
        creditEntityDetailEo.setCreditEntityId(entityId);
        return select(creditEntityDetailEo);
    }

    public List<CreditEntityDetailEo> queryByCustomerId(Long customerId) {
        CreditEntityDetailEo creditEntityDetailEo = new CreditEntityDetailEo();
        creditEntityDetailEo.setCustomerId(customerId);
        return select(creditEntityDetailEo);
    }
}
