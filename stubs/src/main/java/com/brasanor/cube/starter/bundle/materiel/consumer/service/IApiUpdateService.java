// Stand-in for the platform class IApiUpdateService: stores the APIs a bundle declares.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

import com.brasanor.cube.starter.bundle.dto.response.BundleApisRespDto;

import java.util.List;

public interface IApiUpdateService {
    void addOrUpdateBundleApi(BundleApisRespDto bundleApis, String bundleCode, String dbVersion, String domain);

    /** The APIs of an application's bundles at one version. */
    List<?> queryByAppCodeAndVersion(String appCode, String version);
}
