// Stand-in for the platform class IAppBundleUpdateService: stores which bundles an application holds.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

public interface IAppBundleUpdateService {
}
