/*
 * Adds a lookup of a bundle's dependencies, by bundle code and version, to the inherited
 * dependency-update contract.
 */
package com.brasanor.yundt.cube.center.func.biz.service;

import com.brasanor.cube.starter.bundle.materiel.consumer.service.IBundleDependencyUpdateService;
import com.brasanor.yundt.cube.center.func.api.dto.response.BundleDepdDto;

import java.util.List;

public interface IBundleDependencyService extends IBundleDependencyUpdateService {

    List<BundleDepdDto> getBundleDependency(String bundleCode, String version);

}
