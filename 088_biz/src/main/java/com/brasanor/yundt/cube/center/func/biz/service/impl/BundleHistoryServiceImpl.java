/*
 * Copies a bundle and its API definitions into history tables. bundleBackUp upserts one history
 * row found by group, artifact and the bundle's own version. It then logically deletes history for
 * the version argument and passes the rewritten code to apiBackUp, which copies every current API
 * row of that code into new API history rows. All of this runs in one transaction that rolls back
 * on any exception. convert maps a starter-side bundle entity to the DAO entity, and two query
 * methods read history back by code, and optionally by version.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.func.biz.service.IBundleHistoryService;
import com.brasanor.yundt.cube.center.func.dao.das.ApiDas;
import com.brasanor.yundt.cube.center.func.dao.das.ApiHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.das.BundleHistoryDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiHistoryEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleHistoryEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BundleHistoryServiceImpl implements IBundleHistoryService {

    @Resource
    private BundleHistoryDas bundleHistoryDas;
    @Resource
    private ApiDas apiDas;
    @Resource
    private ApiHistoryDas apiHistoryDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void bundleBackUp(String groupId, String artifactId, String version, BundleEo bundleEo) {
        // The lookup uses the version carried by bundleEo, not the version argument. If rows
        // exist, the first is overwritten in place, so repeated backups of one version update a
        // single row instead of adding rows.
        List<BundleHistoryEo> bundleHistoryEoList = bundleHistoryDas.select(groupId, artifactId, bundleEo.getVersion());
        BundleHistoryEo bundleHistoryEo;
        if (CollectionUtils.isNotEmpty(bundleHistoryEoList)) {
            bundleHistoryEo = bundleHistoryEoList.get(0);
        } else {
            bundleHistoryEo = new BundleHistoryEo();
        }
        // Spring's BeanUtils takes the source first. The listed names are skipped, so a reused row
        // keeps its own id.
        BeanUtils.copyProperties(bundleEo, bundleHistoryEo, new String[]{"id", "create_time", "create_person", "update_time", "update_person"});
        // Codes are stored without the bundle marker, so "x_bundle-core" becomes "x_core". The
        // same rewritten code is the key apiBackUp uses to find API rows.
        String code = bundleEo.getCode().replace("_bundle-", "_");
        bundleHistoryEo.setCode(code);
        // A blank parent code is not copied through the rewrite. The parent value set by the
        // property copy stays as it is.
        if (StringUtils.isNotBlank(bundleEo.getParentCode())) {
            String parentCode = bundleEo.getParentCode().replace("_bundle-", "_");
            bundleHistoryEo.setParentCode(parentCode);
        }
        bundleHistoryDas.insertOrUpdate(bundleHistoryEo);
        // This runs after the upsert and uses the version argument.
        bundleHistoryDas.logicDelete(groupId, artifactId, version);
        apiBackUp(code, version);
    }

    @Override
    public BundleEo convert(com.brasanor.cube.starter.bundle.materiel.consumer.eo.BundleEo bundleEo) {
        BundleEo bundleEo1 = new BundleEo();
        // CubeBeanUtils takes the target first, the reverse of Spring's BeanUtils at 45, as the
        // copy at 78 also shows.
        CubeBeanUtils.copyProperties(bundleEo1, bundleEo);
        return bundleEo1;
    }

    private void apiBackUp(String bundleCode, String version) {
        if (StringUtils.isBlank(bundleCode)) {
            return;
        }
        if (StringUtils.isBlank(bundleCode)) {
            return;
        }
        List<ApiEo> apiEoList = apiDas.select(bundleCode);
        if (CollectionUtils.isNotEmpty(apiEoList)) {
            // Only the first row's version is read. Older history for that version is logically
            // deleted before the fresh copies are inserted, so the new rows are not caught by that
            // delete.
            String apiVersion = apiEoList.get(0).getVersion();
            apiHistoryDas.logicDelete(bundleCode, apiVersion);
            List<ApiHistoryEo> apiHistoryEoList = new ArrayList<>();
            for (ApiEo dbEo : apiEoList) {
                ApiHistoryEo insertEo = new ApiHistoryEo();
                CubeBeanUtils.copyProperties(insertEo, dbEo, new String[]{"id", "create_time", "create_person", "update_time", "update_person"});
                apiHistoryEoList.add(insertEo);
            }
            if (CollectionUtils.isNotEmpty(apiHistoryEoList)) {
                apiHistoryDas.insertBatch(apiHistoryEoList);
            }
        }
        // This runs even when the bundle has no API rows, clearing history for the caller's
        // version.
        apiHistoryDas.logicDelete(bundleCode, version);
    }

    @Override
    public List<BundleHistoryEo> queryByCode(String code) {
        BundleHistoryEo eo = new BundleHistoryEo();
        eo.setCode(code);
        return bundleHistoryDas.select(eo);
    }

    @Override
    public List<BundleHistoryEo> queryByCodeVersion(String code, String version) {
        BundleHistoryEo eo = new BundleHistoryEo();
        eo.setCode(code);
        eo.setVersion(version);
        // Newest updates come first, so index 0 is the latest backup of that code and version.
        eo.setOrderByDesc("update_time");
        return bundleHistoryDas.select(eo);
    }
}
