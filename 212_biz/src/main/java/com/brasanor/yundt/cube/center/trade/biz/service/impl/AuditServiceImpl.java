/*
 * Records one audit row per call: the request's properties are copied onto a new AuditEo, which is
 * inserted, and the id found on the entity after the insert is returned.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AuditReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IAuditService;
import com.brasanor.yundt.cube.center.trade.dao.das.AuditDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 单据审核（组合支付审核）服务实现：每次审核记一条审核单
 */
@Service
public class AuditServiceImpl implements IAuditService {

    @Resource
    private AuditDas auditDas;

    @Override
    public Long addAudit(AuditReqDto req) {
        AuditEo auditEo = new AuditEo();
        CubeBeanUtils.copyProperties(auditEo, req);
        auditDas.insert(auditEo);
        return auditEo.getId();
    }
}
