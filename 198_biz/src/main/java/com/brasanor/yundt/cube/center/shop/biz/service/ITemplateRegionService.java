/*
 * Declares one lookup that maps Long keys to string lists for a shop.
 */
package com.brasanor.yundt.cube.center.shop.biz.service;

import java.util.List;
import java.util.Map;

public interface ITemplateRegionService {


    Map<Long, List<String>> getGeoFenceByShopId(Long shopId);
}
