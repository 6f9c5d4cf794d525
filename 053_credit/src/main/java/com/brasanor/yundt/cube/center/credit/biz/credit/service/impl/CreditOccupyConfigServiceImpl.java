/*
 * Saves and reads each organisation's credit occupy configuration, which holds the node at which
 * credit is occupied and a comma-joined string of the nodes at which it is released. add looks for
 * the live row (is_backup null, dr 0) for the current tenant, instance and the org id from
 * queryOrgIdByUserId. If none exists it inserts one. Otherwise it first stores a backup copy of
 * that row, then overwrites the row in place, with both steps in one transaction rolled back on
 * any exception. getOccupyConfigByOrgId splits the stored string back into Long ids.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.OccupyConfigReqDto;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditAccountService;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditOccupyConfigService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditNodeDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOccupyConfigDas;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOrderBillDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditOccupyConfigEo;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 授信-占用配置 服务实现类
 * </p>
 *
 */
@Service("creditOccupyConfig")
public class CreditOccupyConfigServiceImpl implements ICreditOccupyConfigService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private IContext iContext;
    @Resource
    private CreditOccupyConfigDas creditOccupyConfigDas;
    @Resource
    private CreditOrderBillDas creditOrderBillDas;
    @Resource
    private CreditNodeDas creditNodeDas;
    @Resource
    private ICustomerExtQueryApi iCustomerExtQueryApi;
    @Resource
    private ICreditAccountService creditAccountService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(OccupyConfigReqDto occupyConfigReqDto) {
        // Both checks run before any query. The release list needs at least one element because it
        // is joined here and split again on read.
        if (null == occupyConfigReqDto.getCreditNodeId() || CollectionUtils.isEmpty(occupyConfigReqDto.getReleaseCreditNodeIds())) {
            throw new BizException("占用时点、释放时点不能为空");
        }
        CreditOccupyConfigEo selectItemCreditOccupyConfig = new CreditOccupyConfigEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Backup copies made by backData carry isBackup 1, so this filter keeps them out and
        // matches only the live row.
        sqlFilterList.add((SqlFilter.isNull("is_backup")));
        selectItemCreditOccupyConfig.setSqlFilters(sqlFilterList);
        selectItemCreditOccupyConfig.setDr(0);
        selectItemCreditOccupyConfig.setInstanceId(iContext.instanceId());
        selectItemCreditOccupyConfig.setTenantId(iContext.tenantId());
        Long orgId = creditAccountService.queryOrgIdByUserId();
        selectItemCreditOccupyConfig.setOrgInfoId(orgId);
        // If several live rows match, only the first is backed up and updated.
        List<CreditOccupyConfigEo> list = creditOccupyConfigDas.selectList(selectItemCreditOccupyConfig);
        if (CollectionUtils.isEmpty(list)) {
            CreditOccupyConfigEo newOccupyConfigEo = new CreditOccupyConfigEo();
            newOccupyConfigEo.setOrgInfoId(orgId);
            newOccupyConfigEo.setTenantId(iContext.tenantId());
            newOccupyConfigEo.setInstanceId(iContext.instanceId());
            newOccupyConfigEo.setIsBackup(null);
            newOccupyConfigEo.setCreditNode(occupyConfigReqDto.getCreditNodeId().toString());

            // Ids are stored as a string, for example release ids [3, 5] become "3,5".
            String releaseNodeIds = StringUtils.join(occupyConfigReqDto.getReleaseCreditNodeIds(), ",");
            newOccupyConfigEo.setReleaseCreditNode(releaseNodeIds);
            creditOccupyConfigDas.insert(newOccupyConfigEo);

            return newOccupyConfigEo.getId();
        }


        CreditOccupyConfigEo occupyConfigEo = list.get(0);

        // This must run before the setters below, because the copy takes the row's current,
        // pre-update values.
        backData(occupyConfigEo);

        occupyConfigEo.setCreditNode(occupyConfigReqDto.getCreditNodeId().toString());
        String releaseNodeIds = StringUtils.join(occupyConfigReqDto.getReleaseCreditNodeIds(), ",");
        occupyConfigEo.setReleaseCreditNode(releaseNodeIds);
        creditOccupyConfigDas.updateSelective(occupyConfigEo);
        return occupyConfigEo.getId();
    }

    /**
     * Inserts a copy of the row marked isBackup 1, with sourceId set to the original's id. It then
     * passes the copy's id and the old id to updatePointValue for the credit_occupy_config_id
     * column.
     */
    private void backData(CreditOccupyConfigEo oldOccupyConfigEo) {
        CreditOccupyConfigEo newOccupyConfigEo = new CreditOccupyConfigEo();
        // id is excluded so the copy does not carry the original's key.
        BeanUtils.copyProperties(oldOccupyConfigEo, newOccupyConfigEo, "id");
        newOccupyConfigEo.setIsBackup(1);
        newOccupyConfigEo.setSourceId(oldOccupyConfigEo.getId());
        creditOccupyConfigDas.insert(newOccupyConfigEo);
        // This must follow the insert, because it reads the copy's id.
        creditOrderBillDas.updatePointValue("credit_occupy_config_id", newOccupyConfigEo.getId(), oldOccupyConfigEo.getId());
    }

    /**
     * 根据组织id查询占用配置信息
     *
     * @param orgId
     * @return
     */
    @Override
    public OccupyConfigReqDto getOccupyConfigByOrgId(Long orgId) {
        OccupyConfigReqDto dto = new OccupyConfigReqDto();
        List<CreditOccupyConfigEo> list = creditOccupyConfigDas.getCreditOccupyConfigEos(orgId);
        // The org's own rows take priority, and findEffectConfig is consulted only when there are
        // none. If both yield nothing, an empty dto is returned.
        CreditOccupyConfigEo occupyConfigEo = CollectionUtils.isNotEmpty(list) ? list.get(0) : creditOccupyConfigDas.findEffectConfig();
        if (occupyConfigEo != null) {
            // Long.valueOf throws NumberFormatException if the stored node string is not numeric.
            dto.setCreditNodeId(Long.valueOf(occupyConfigEo.getCreditNode()));
            // Each piece is trimmed before parsing, so "3, 5" gives [3, 5]. An empty piece, as in
            // "3,,5", makes parseLong throw.
            List<Long> idsList = Arrays.stream(occupyConfigEo.getReleaseCreditNode().split(","))
                    .map(s -> Long.parseLong(s.trim()))
                    .collect(Collectors.toList());
            dto.setId(occupyConfigEo.getId());
            dto.setReleaseCreditNodeIds(idsList);
        }
        return dto;
    }

}
