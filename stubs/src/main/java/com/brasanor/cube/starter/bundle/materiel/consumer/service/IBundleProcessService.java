// Stand-in for the platform class IBundleProcessService: stores one kind of content of a bundle report.
package com.brasanor.cube.starter.bundle.materiel.consumer.service;

public interface IBundleProcessService<T> {
    void process(T bundleDesc);
}
