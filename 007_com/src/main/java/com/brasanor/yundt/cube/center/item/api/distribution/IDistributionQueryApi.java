package com.brasanor.yundt.cube.center.item.api.distribution;

/**
 * Same contract as the query-package IDistributionQueryApi, under the package the distribution rest and service import.
 */
public interface IDistributionQueryApi extends com.brasanor.yundt.cube.center.item.api.distribution.query.IDistributionQueryApi {
}
