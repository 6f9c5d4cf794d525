// Stand-in for the platform class IStarterAppStartedRecordService: stores where reporting applications run.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

import java.util.List;

public interface IStarterAppStartedRecordService {

    List<?> queryByAppCodeAndVersion(String appCode, String version);
}
