// Stand-in for the platform class IBundlePostProcessService: runs after the bundle reports of one kind are stored.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

public interface IBundlePostProcessService {
    void after();
}
