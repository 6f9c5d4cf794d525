/*
 * Keeps the backup history of bundles: it binds the inherited backup contract to BundleEo and adds
 * history reads by bundle code, or by code and version together.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleHistoryBackService;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BundleHistoryEo;

import java.util.List;

/**
 * <p>IBundleHistoryService</p>
 *
 */
public interface IBundleHistoryService extends IBundleHistoryBackService<BundleEo> {

    @Override
    void bundleBackUp(String bundleCode, String version, String oprator, BundleEo bundle);

    List<BundleHistoryEo> queryByCode(String bundleCode);

    List<BundleHistoryEo> queryByCodeVersion(String bundleCode, String version);

}
