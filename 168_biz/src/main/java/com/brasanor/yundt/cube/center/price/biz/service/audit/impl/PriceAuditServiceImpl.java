/*
 * Applies an audit decision to a price policy record. modifyStatus loads the record named by the
 * audit's relateId and checks that it is waiting for audit. It then writes either the pass or the
 * reject status to the database and pushes the same status to the price policy search index. On a
 * pass, cancel retires the record this one replaces, found through originalPriceId: it marks that
 * record deleted and invalid and removes it from the index. Both methods are transactional and
 * roll back on any exception, and the index calls are made inside those transactions.
 */
package com.brasanor.yundt.cube.center.price.biz.service.audit.impl;

import com.brasanor.yundt.cube.center.price.api.constants.AuditResultEnum;
import com.brasanor.yundt.cube.center.price.api.constants.PriceStatusEnum;
import com.brasanor.yundt.cube.center.price.api.constants.RelateTypeEnum;
import com.brasanor.yundt.cube.center.price.biz.service.audit.AuditInfo;
import com.brasanor.yundt.cube.center.price.biz.service.audit.IAudit;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPricePolicyEsService;
import com.brasanor.yundt.cube.center.price.biz.utils.PriceStatusUtils;
import com.brasanor.yundt.cube.center.price.dao.das.PriceDas;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceEo;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 价格政策审核实现类
 * </p>
 *
 */
@Service
public class PriceAuditServiceImpl implements IAudit {

    private static final Logger log = LoggerFactory.getLogger(PriceAuditServiceImpl.class);

    @Resource
    private PriceDas priceDas;
    @Resource
    private IPricePolicyEsService pricePolicyEsService;

    @Override
    public RelateTypeEnum relateType() {
        // Declares that this auditor handles price policy records.
        return RelateTypeEnum.PRICE;
    }

    @Override
    // spring事务回滚
    @Transactional(rollbackFor = Exception.class)
    public AuditInfo modifyStatus(AuditEo auditEo, AuditResultEnum auditResultEnum) {

        Long relateId = auditEo.getRelateId();
        PriceEo priceEo = priceDas.selectByPrimaryKey(relateId);
        if (Objects.isNull(priceEo)) {
            // A missing record ends the audit with a null result and nothing written, so callers
            // must handle null.
            return null;
        }
        // The current status is checked against WAIT_AUDIT before anything is changed or written.
        PriceStatusUtils.checkStatus(PriceStatusEnum.getByCode(priceEo.getStatus()), relateId, PriceStatusEnum.WAIT_AUDIT);

        AuditInfo auditInfo = new AuditInfo();
        auditInfo.setOldStatus(PriceStatusEnum.getByCode(priceEo.getStatus()));

        String status = null;
        // Any result other than PASS, including a null result, takes the reject branch.
        if (Objects.equals(auditResultEnum, AuditResultEnum.PASS)) {
            auditInfo.setNewStatus(PriceStatusEnum.AUDIT_PASS);
            status = PriceStatusEnum.AUDIT_PASS.getCode();
        } else {
            auditInfo.setNewStatus(PriceStatusEnum.AUDIT_REJECT);
            status = PriceStatusEnum.AUDIT_REJECT.getCode();
        }

        priceEo.setStatus(status);
        // The loaded entity is written back whole, with only its status changed.
        priceDas.update(priceEo);

        // 若是新增生效，则失效原有标准价记录
        if (Objects.equals(auditResultEnum, AuditResultEnum.PASS)) {
            // Only a pass retires the replaced record, and only after the new record's status has
            // been saved.
            cancel(priceEo);
        }

        // 同步数据到es
        log.info("[价格政策] >>> 价格政策[{}]审核通过，写入es", priceEo.getCode());
        // The index gets the same status code written to the database, for both pass and reject.
        pricePolicyEsService.updatePriceStatus(relateId, status);
        return auditInfo;
    }

    @Transactional(rollbackFor = Exception.class)
    public void cancel(PriceEo newPriceEo) {
        Long originalPriceId = newPriceEo.getOriginalPriceId();
        // A record with no originalPriceId replaces nothing, so there is nothing to retire.
        if (Objects.isNull(originalPriceId)) {
            return;
        }
        PriceEo originalPriceEo = priceDas.selectByPrimaryKey(originalPriceId);
        if (Objects.isNull(originalPriceEo)) {
            return;
        }
        // An original that is already INVALID is left alone: no database write and no index
        // delete.
        if (Objects.equals(originalPriceEo.getStatus(), PriceStatusEnum.INVALID.getCode())) {
            log.info("[价格政策] >>> 价格政策[{}]审核通过，原价格政策已经是作废状态，不需要再次同步到es[{}]", newPriceEo.getCode(), originalPriceEo.getCode());
            return;
        }

        PriceStatusUtils.convertStatus(originalPriceEo.getStatus(), originalPriceEo.getEffectiveTime(), originalPriceEo.getInvalidTime());

        // A fresh entity carrying only the id, so the update sets just dr to 1 and status to
        // INVALID.
        PriceEo updateEo = new PriceEo();
        updateEo.setId(originalPriceEo.getId());
        log.info("[价格政策] >>> 价格政策[{}]审核通过，原价格政策变更为作废[{}]", newPriceEo.getCode(), originalPriceEo.getCode());
        updateEo.setDr(1);
        updateEo.setStatus(PriceStatusEnum.INVALID.getCode());
        priceDas.updateSelective(updateEo);

        log.info("[价格政策] >>> 新价格政策[{}]已生效, 原价格政策[{}]已失效，同步到es", newPriceEo.getCode(), originalPriceEo.getCode());
        // The original's index entry is deleted by its id rather than updated to the invalid
        // status.
        pricePolicyEsService.deletePricePolicy(originalPriceId);
    }
}
