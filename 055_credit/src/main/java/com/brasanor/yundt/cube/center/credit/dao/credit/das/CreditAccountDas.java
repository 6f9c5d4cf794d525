/*
 * Reads and updates credit account rows. Queries take one of two routes. Some build an example
 * CreditAccountEo, usually with dr set to 0, plus SqlFilter and SqlOrderBy lists, and pass it to
 * the inherited select, selectList, selectPage or count. The others hand their arguments straight
 * to custom CreditAccountMapper statements. The quota methods each run one mapper update inside a
 * Spring transaction that rolls back on any Exception. The config and dimension update methods
 * derive the value column name from the id column name they receive.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.enums.SortOrder;
import com.brasanor.eo.SqlFilter;
import com.brasanor.eo.SqlOrderBy;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.ConfigAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditAccountSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.ConfigType;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.mapper.CreditAccountMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditAccountEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 信控账户 Das
 * </p>
 *
 * @description 对 信控账户 Das 对象进行基础的增删改查操作
 */
@Repository
public class CreditAccountDas extends AbstractBaseDas<CreditAccountEo, String> {

    @Resource
    private CreditAccountMapper creditAccountMapper;

    /**
     * Returns a list rather than a single row, so a missing account gives an empty list and
     * callers check emptiness to test existence.
     */
    public List<CreditAccountEo> queryById(Long creditAccountId) {
        CreditAccountEo creditAccountEo = new CreditAccountEo();
        creditAccountEo.setId(creditAccountId);
        creditAccountEo.setDr(0);
        // 账号是否存在
        return this.selectList(creditAccountEo);
    }

    /**
     * 根据维度id/配置id查询账户数
     * @param ids
     * @param type
     * @return
     */
    public Map<Long,Integer> queryConfigAccountNum(List<Long> ids,ConfigType type) {
        // The map is presized from ids.size(), so a null ids list throws NullPointerException
        // before the mapper is called.
        Map<Long,Integer> map = new HashMap<>(ids.size());
        // Each returned row carries the grouping key in id and the count as text in extension. For
        // example, id 7 with extension "3" becomes 7→3. A non-numeric extension throws
        // NumberFormatException. Keys with no returned row are absent from the map rather than
        // mapped to 0, and a repeated id keeps the last count.
        List<CreditAccountEo> eoList = creditAccountMapper.queryConfigAccountNum(ids,type.getCode());
        if(CollectionUtils.isNotEmpty(eoList)){
            for (CreditAccountEo numDto : eoList) {
                map.put(numDto.getId(), Integer.valueOf(numDto.getExtension()));
            }
        }
        return map;
    }

    /**
     * 查询配置账户信息
     * @param dto
     * @param type
     * @return
     */
    public List<CreditAccountEo> queryConfigAccount(ConfigAccountSearchReqDto dto, String type, List<Long> configIds) {
        // 多个id
        if(CollectionUtils.isEmpty(configIds)){
            // Null and empty lists are both normalized to null before reaching the mapper, so it
            // only ever sees a non-empty list or null.
            configIds = null;
        }
        return creditAccountMapper.queryConfigAccount(dto,type,configIds);
    }

    /**
     * 多维度批量修改账户配置
     * @param ids
     * @param type
     * @param valueName
     * @param id
     */
    public void updateAccountConfig( List<Long> ids, String type, String valueName,Long id) {
        // String.replace swaps every literal occurrence of "id". For example, type "dim1_id"
        // yields the value column name "dim1_value". A type without "id" passes through unchanged.
        String value = type.replace("id", "value");
        creditAccountMapper.updateAccountConfig(ids,type,value,valueName,id);
    }

    /**
     * 多维度批量解绑配置ID
     * @param ids
     * @param type
     * @param id
     */
    public void updateAccountRemoveConfig(List<Long> ids, String type, Long id) {
        String value = type.replace("id", "value");
        // Any exception from the mapper is rethrown as a BizException with a fixed message, and
        // the original exception is not attached as its cause.
        try {
            creditAccountMapper.updateAccountRemoveConfig(ids,type,value,id);
        }catch (Exception ex){
            throw new BizException("解绑的配置不存在");
        }
    }

    /**
     * 更新维度值
     * @param type
     * @param valueName
     * @param dimId
     */
    public void updateAccountDimValue( String type, String valueName,Long dimId) {
        // Derives the value column name from the id column name in the same way, e.g. "dim2_id"
        // becomes "dim2_value".
        String value = type.replace("id", "value");
        creditAccountMapper.updateAccountDimValue(type,value,valueName,dimId);
    }

    /**
     * 根据申请ID查询账户ID
     * @param applyId
     * @return
     */
    public List<Long> findAccountIdsById(Long applyId) {
        return creditAccountMapper.findAccountIdsById(applyId);
    }


    /**
     * Counts rows with the given credit entity id and dr equal to 0.
     */
    public int countAccountNum(Long id) {
        CreditAccountEo creditAccountEo = new CreditAccountEo();
        creditAccountEo.setCreditEntityId(id);
        creditAccountEo.setDr(0);
        return this.count(creditAccountEo);
    }

    public BigDecimal countUsedAccountAmount(Long entityId) {
        BigDecimal bigDecimal = creditAccountMapper.countUsedAccountNum(entityId);
        // A null result from the mapper becomes BigDecimal.ZERO, so callers can do arithmetic
        // without null checks.
        return bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
    }

    public BigDecimal countTotalAccountAmount(Long entityId) {
        BigDecimal bigDecimal = creditAccountMapper.countTotalAccountNum(entityId);
        return bigDecimal == null ? BigDecimal.ZERO : bigDecimal;
    }

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back too, not only runtime ones.
     */
    @Transactional(rollbackFor = Exception.class)
    public void addQuota(Long creditAccountId, BigDecimal grantQuota) {
        creditAccountMapper.addQuota(creditAccountId, grantQuota);
    }

    @Transactional(rollbackFor = Exception.class)
    public void subQuota(Long creditAccountId, BigDecimal grantQuota) {
        creditAccountMapper.subQuota(creditAccountId, grantQuota);
    }

    @Transactional(rollbackFor = Exception.class)
    public void releaseUseQuota(Long creditAccountId, BigDecimal grantQuota) {
        creditAccountMapper.releaseUseQuota(creditAccountId, grantQuota);
    }

    @Transactional(rollbackFor = Exception.class)
    public void useQuota(Long creditAccountId, BigDecimal useQuota) {
        // A negative amount is turned positive before the mapper call, so -50 and 50 both apply
        // 50. A null useQuota throws NullPointerException here.
        if (useQuota.compareTo(BigDecimal.ZERO) < 0) {
            //取绝对值
            useQuota = useQuota.negate();
        }
        creditAccountMapper.useQuota(creditAccountId, useQuota);
    }

    public List<CreditAccountEo> queryByIds(List<Long> ids) {
        CreditAccountEo creditAccountEo = new CreditAccountEo();
        creditAccountEo.setDr(0);
        // Restricts the query to the given ids with an IN filter alongside dr equal to 0.
        creditAccountEo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", ids)));
        return this.select(creditAccountEo);
    }

    public PageInfo<CreditAccountEo> queryByPage(CreditAccountSearchReqDto queryEo, Integer pageNum, Integer pageSize) {
        CreditAccountEo creditAccountEo = new CreditAccountEo();
        // Copies same-named properties from the request into the example entity before the extra
        // filters are added.
        BeanUtils.copyProperties(queryEo, creditAccountEo);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (StringUtils.isNotEmpty(queryEo.getCreditAccountCode())) {
            // The creditAccountCode value is matched against the credit_account_name column with
            // wildcards on both sides. For example, "AB" becomes "%AB%".
            sqlFilterList.add(SqlFilter.like("credit_account_name", "%" + queryEo.getCreditAccountCode() + "%"));
        }
        if (!CollectionUtils.isEmpty(queryEo.getAccountIds())) {
            sqlFilterList.add(SqlFilter.in("id", queryEo.getAccountIds()));
        }
        if(CollectionUtils.isNotEmpty(queryEo.getCreditEntityIds())){
            sqlFilterList.add(SqlFilter.in("credit_entity_id" , queryEo.getCreditEntityIds()));
        }
        creditAccountEo.setSqlFilters(sqlFilterList);
        List<SqlOrderBy> orderBys = new ArrayList<>();
        // Sorts by account status ascending, then by create_time descending, so the newest rows
        // come first within each status.
        orderBys.add(new SqlOrderBy("credit_account_status", SortOrder.ASC));
        orderBys.add(new SqlOrderBy("create_time", SortOrder.DESC));
        creditAccountEo.setSqlOrderBys(orderBys);
        // Sets orgInfoId explicitly after the bean copy.
        creditAccountEo.setOrgInfoId(queryEo.getOrgInfoId());
        return this.selectPage(creditAccountEo, pageNum,pageSize);
    }

    public List<CreditAccountEo> queryByList(CreditAccountSearchReqDto queryEo) {
        CreditAccountEo creditAccountEo = new CreditAccountEo();
        BeanUtils.copyProperties(queryEo, creditAccountEo);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (StringUtils.isNotEmpty(queryEo.getCreditAccountCode())) {
            sqlFilterList.add(SqlFilter.like("credit_account_name", "%" + queryEo.getCreditAccountCode() + "%"));
        }

        if (!CollectionUtils.isEmpty(queryEo.getAccountIds())) {
            sqlFilterList.add(SqlFilter.in("id", queryEo.getAccountIds()));
        }

        if(CollectionUtils.isNotEmpty(queryEo.getCreditEntityIds())){
            sqlFilterList.add(SqlFilter.in("credit_entity_id" , queryEo.getCreditEntityIds()));
        }
        // A null dimension id adds an IS NULL filter instead of being skipped. So dim1Id=5 with
        // dim2Id and dim3Id null matches only accounts whose dim1_id is 5 and whose dim2_id and
        // dim3_id are both null.
        if(null!=queryEo.getDim1Id()) {
            creditAccountEo.setDim1Id(queryEo.getDim1Id());
        }else {
            sqlFilterList.add(SqlFilter.isNull("dim1_id"));
        }
        if(null!=queryEo.getDim2Id()) {
            creditAccountEo.setDim2Id(queryEo.getDim2Id());
        }else {
            sqlFilterList.add(SqlFilter.isNull("dim2_id"));
        }
        if(null!=queryEo.getDim3Id()) {
            creditAccountEo.setDim3Id(queryEo.getDim3Id());
        }else {
            sqlFilterList.add(SqlFilter.isNull("dim3_id"));
        }
        creditAccountEo.setDr(0);
        creditAccountEo.setSqlFilters(sqlFilterList);
        return this.selectList(creditAccountEo);
    }

    public List<CreditAccountEo> queryAccountByEntityIds(CreditAccountSearchReqDto queryEo) {
        CreditAccountEo creditAccountEo = new CreditAccountEo();
        BeanUtils.copyProperties(queryEo, creditAccountEo);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(queryEo.getAccountIds())) {
            // In this method the request's accountIds are applied to the credit_entity_id column,
            // not to id.
            sqlFilterList.add(SqlFilter.in("credit_entity_id", queryEo.getAccountIds()));
        }

        creditAccountEo.setDr(0);
        creditAccountEo.setSqlFilters(sqlFilterList);
        return this.selectList(creditAccountEo);
    }

    public List<Long> queryEntityIdById(List<Long> ids) {
        return creditAccountMapper.queryEntityIdById(ids);
    }

    public List<CreditAccountEo> queryUseAccountByEntityIds(List<Long> entityIds) {
        return creditAccountMapper.queryUseAccountByEntityIds(entityIds);
    }

    public List<CreditAccountEo> queryAccountByEntityIds(List<Long> entityIds) {
        return creditAccountMapper.queryAccountByEntityIds(entityIds);
    }

    /**
     * Passes the entity ids and the two dimension ids unchanged to the mapper statement.
     */
    public List<CreditAccountEo> queryAccountByEntityIdsAndDimId(List<Long> entityIds,Long dim1Id,Long dim2Id) {
        return creditAccountMapper.queryAccountByEntityIdsAndDimId(entityIds,dim1Id,dim2Id);
    }

    public List<CreditAccountEo> getCreditAccountEos(Long entityId) {
        CreditAccountEo selectItemCreditAccount = new CreditAccountEo();
        selectItemCreditAccount.setCreditEntityId(entityId);
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        selectItemCreditAccount.setSqlFilters(sqlFilterList);
        selectItemCreditAccount.setDr(0);
        return selectList(selectItemCreditAccount);
    }
}
