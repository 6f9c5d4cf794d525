/*
 * Data access for module history records keyed by group id, artifact id and version. It lists and
 * logically deletes by that triple. It also saves a record by choosing insert or update from its
 * id, and fetches one version by code and version.
 */
package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleHistoryEo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 模块Das：
 * 主要功能：`与模块有关的EO操作`
 *
 * @description: `DAS(Data Access Service) 通用数据访问服务`
 */
@Service
public class BundleHistoryDas extends AbstractBaseDas<BundleHistoryEo, String> {
    /**
     * Any null argument leaves its field unset, which widens the match.
     */
    public List<BundleHistoryEo> select(String groupId, String artifactId, String version) {
        BundleHistoryEo bundleHistoryEo = new BundleHistoryEo();
        bundleHistoryEo.setGroupId(groupId);
        bundleHistoryEo.setArtifactId(artifactId);
        bundleHistoryEo.setVersion(version);
        return this.select(bundleHistoryEo);
    }


    /**
     * A null id means a new record and goes to insert; otherwise the row is updated through
     * updateSelective.
     */
    public void insertOrUpdate(BundleHistoryEo eo) {
        if (eo.getId() == null) {
            this.insert(eo);
        } else {
            this.updateSelective(eo);
        }
    }

    /**
     * Builds the same three-field criteria as the select above and hands it to the inherited
     * logicDelete.
     */
    public void logicDelete(String groupId, String artifactId, String version) {
        BundleHistoryEo bundleHistoryEo = new BundleHistoryEo();
        bundleHistoryEo.setGroupId(groupId);
        bundleHistoryEo.setArtifactId(artifactId);
        bundleHistoryEo.setVersion(version);
        this.logicDelete(bundleHistoryEo);
    }

    /**
     * 查询版本信息
     *
     * @param code
     * @param version
     * @return
     */
    public BundleHistoryEo selectByCode(String code, String version) {
        // Code plus version, read as page 1 of size 1; the first row or null is returned.
        BundleHistoryEo queryBundleHistoryEo = new BundleHistoryEo();
        queryBundleHistoryEo.setCode(code);
        queryBundleHistoryEo.setVersion(version);
        List<BundleHistoryEo> bundleHistoryEos = this.select(queryBundleHistoryEo,
                1,
                1);
        if (CollectionUtils.isNotEmpty(bundleHistoryEos)) {
            return bundleHistoryEos.get(0);
        }
        return null;
    }
}
