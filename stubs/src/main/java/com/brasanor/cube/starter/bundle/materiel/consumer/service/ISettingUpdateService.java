// Stand-in for the platform class ISettingUpdateService: stores the settings a bundle declares.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

import com.brasanor.cube.starter.bundle.dto.response.BundleDescRespDto;

public interface ISettingUpdateService {
    void addOrUpdateSetting(BundleDescRespDto bundleDesc, String bundleCode, String dbBundleVersion);
}
