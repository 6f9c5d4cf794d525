// Stand-in for the platform class DtoUpdateServiceImpl: the base of a service that stores reported DTOs.
package com.brasanor.cube.starter.bundle.materiel.consumer.service.impl;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.IDtoUpdateService;

public abstract class DtoUpdateServiceImpl implements IDtoUpdateService {
}
