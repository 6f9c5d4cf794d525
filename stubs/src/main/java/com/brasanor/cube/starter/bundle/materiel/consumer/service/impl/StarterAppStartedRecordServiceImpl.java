// Stand-in for the platform class StarterAppStartedRecordServiceImpl: the base of a service that stores where reporting applications run.
package com.brasanor.cube.starter.bundle.materiel.consumer.service.impl;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.IStarterAppStartedRecordService;

public abstract class StarterAppStartedRecordServiceImpl implements IStarterAppStartedRecordService {
}
