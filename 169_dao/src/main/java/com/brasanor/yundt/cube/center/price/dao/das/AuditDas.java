/*
 * Repository bean for AuditEo records keyed by Long that adds one query, delegated unchanged to
 * the injected AuditMapper.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dto.response.AuditRespDto;
import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.AuditEo;
import com.brasanor.yundt.cube.center.price.dao.mapper.AuditMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class AuditDas extends AbstractBaseDas<AuditEo, Long> {

    @Resource
    private AuditMapper auditMapper;

    /**
     * Forwards the related type and the id list as they are to AuditMapper and returns its
     * AuditRespDto list; null or empty input is not checked here.
     */
    public List<AuditRespDto> getAuditLastOneList(String relatedType,List<Long> relatedIdLst) {
        return auditMapper.getAuditLastOneList(relatedType,relatedIdLst);
    }

}
