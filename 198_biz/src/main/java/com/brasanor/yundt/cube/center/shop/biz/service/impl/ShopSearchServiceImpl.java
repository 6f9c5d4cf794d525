/*
 * Finds shops whose delivery area covers a coordinate. It reads every delivery-setting row, parses
 * its geoFence text into [lon, lat] points through fence and point, and tests the coordinate with
 * the ray-casting check in inFence. checkRangeShop stops at the first covering row among the given
 * shop ids. queryRangeShopListByGeo collects all covering rows, joins them to shop rows in one
 * batch query, and can sort by distance through LocationUtils. No state is kept between calls, so
 * each call rescans the table and reparses the fences.
 */
package com.brasanor.yundt.cube.center.shop.biz.service.impl;

import com.brasanor.yundt.cube.center.shop.api.dto.request.LocationDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.TemplateRegionRespDto;
import com.brasanor.yundt.cube.center.shop.biz.service.IShopSearchService;
import com.brasanor.yundt.cube.center.shop.biz.util.LocationUtils;
import com.brasanor.yundt.cube.center.shop.dao.das.ShopDas;
import com.brasanor.yundt.cube.center.shop.dao.das.TransportTemplateDas;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopEo;
import com.brasanor.yundt.cube.center.shop.dao.eo.TransportTemplateEo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 店铺范围检索：店铺坐标取配送设置的 geo（"经度,纬度"），配送范围取其电子围栏 geoFence
 * （"经度,纬度;经度,纬度;..." 组成的多边形）。检索直接读店铺表和配送设置表，所以没有另外的索引要同步。
 */
@Service
public class ShopSearchServiceImpl implements IShopSearchService {

    @Resource
    private TransportTemplateDas transportTemplateDas;
    @Resource
    private ShopDas shopDas;

    @Override
    public boolean checkRangeShop(Double longitude, Double latitude, String shopIds) {
        // Parses the comma-separated ids and drops blank entries, so " 12, ,34" gives {12, 34} and
        // a null string gives an empty set; a non-numeric entry makes Long.valueOf throw
        // NumberFormatException.
        Set<Long> ids = Stream.of(StringUtils.split(StringUtils.defaultString(shopIds), ","))
                .map(String::trim).filter(StringUtils::isNotEmpty).map(Long::valueOf).collect(Collectors.toSet());
        for (TransportTemplateEo eo : transportTemplateDas.select(TransportTemplateEo.newInstance())) {
            // Because of &&, the fence is parsed and the Double arguments are unboxed only for
            // rows of the requested shops; an empty id set matches nothing and the method returns
            // false.
            if (ids.contains(eo.getShopId()) && inFence(longitude, latitude, fence(eo.getGeoFence()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void sysShopToEs(Long shopId) {
        // 检索实时读库，店铺数据保存后即可查到
    }

    @Override
    public List<ShopEsDto> queryRangeShopListByGeo(Double longitude, Double latitude, Boolean isSort) {
        List<TransportTemplateEo> templates = transportTemplateDas.select(TransportTemplateEo.newInstance()).stream()
                .filter(eo -> eo.getShopId() != null && inFence(longitude, latitude, fence(eo.getGeoFence())))
                .collect(Collectors.toList());
        if (templates.isEmpty()) {
            return Collections.emptyList();
        }
        // Loads all covering shops in one query and indexes them by id, keeping the first on a
        // duplicate id. The loop below walks templates, so a shop with two covering rows still
        // produces two entries.
        Map<Long, ShopEo> shops = shopDas.selectByIds(templates.stream().map(TransportTemplateEo::getShopId).collect(Collectors.toSet()))
                .stream().collect(Collectors.toMap(ShopEo::getId, Function.identity(), (a, b) -> a));
        List<ShopEsDto> result = new ArrayList<>();
        for (TransportTemplateEo eo : templates) {
            ShopEo shop = shops.get(eo.getShopId());
            // A template whose shop row was not returned is skipped.
            if (shop == null) {
                continue;
            }
            ShopEsDto dto = new ShopEsDto();
            dto.setShopId(shop.getId());
            dto.setBusinessType(shop.getBusinessType());
            dto.setShopName(shop.getName());
            dto.setStatus(shop.getStatus());
            dto.setAddress(shop.getAddress());
            dto.setType(shop.getType());
            dto.setCityDelivery(shop.getCityDelivery());
            dto.setManageType(shop.getManageType());
            dto.setContactPhone(shop.getContactPhone());
            // location is set only when geo parses; otherwise it stays null and the distance sort
            // puts that shop last.
            double[] point = point(eo.getGeo());
            if (point != null) {
                LocationDto location = new LocationDto();
                location.setLon(point[0]);
                location.setLat(point[1]);
                dto.setLocation(Collections.singletonList(location));
            }
            // The fence is returned as one polygon ring of [lon, lat] pairs in stored order, with
            // invalid points already dropped by fence.
            List<List<Double>> ring = new ArrayList<>();
            for (double[] p : fence(eo.getGeoFence())) {
                ring.add(java.util.Arrays.asList(p[0], p[1]));
            }
            TemplateRegionRespDto region = new TemplateRegionRespDto();
            region.setType("polygon");
            region.setCoordinates(Collections.singletonList(ring));
            dto.setTemplateRegionList(Collections.singletonList(region));
            result.add(dto);
        }
        if (Boolean.TRUE.equals(isSort)) {
            // Only Boolean.TRUE sorts, by ascending distance in meters from the query point, with
            // missing locations mapped to Double.MAX_VALUE; List.sort is stable, so equal
            // distances keep template order.
            result.sort(Comparator.comparingDouble(dto -> dto.getLocation() == null ? Double.MAX_VALUE
                    : LocationUtils.getDistance(String.valueOf(longitude), String.valueOf(latitude),
                    String.valueOf(dto.getLocation().get(0).getLon()), String.valueOf(dto.getLocation().get(0).getLat()))));
        }
        return result;
    }

    /** "经度,纬度"，格式不对时为 null */
    private static double[] point(String text) {
        String[] parts = StringUtils.split(StringUtils.defaultString(text), ",");
        // StringUtils.split drops empty tokens and anything after the second token is ignored, so
        // "120.1,30.2,9" gives [120.1, 30.2], while "120.1" or ",30.2" gives null.
        if (parts.length < 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static List<double[]> fence(String geoFence) {
        List<double[]> points = new ArrayList<>();
        // Each ';'-separated pair is parsed on its own and bad pairs are skipped, so a partly
        // malformed fence still yields its valid points; null text gives an empty list.
        for (String part : StringUtils.split(StringUtils.defaultString(geoFence), ";")) {
            double[] p = point(part);
            if (p != null) {
                points.add(p);
            }
        }
        return points;
    }

    /** 射线法判断点是否在多边形内 */
    private static boolean inFence(double lon, double lat, List<double[]> fence) {
        // Fewer than three valid points enclose no area, so the coordinate counts as outside.
        if (fence.size() < 3) {
            return false;
        }
        boolean inside = false;
        // j trails i, so the first edge joins the last point to the first and the polygon closes
        // without storing its first point twice.
        for (int i = 0, j = fence.size() - 1; i < fence.size(); j = i++) {
            double[] a = fence.get(i);
            double[] b = fence.get(j);
            // Toggles when edge a-b straddles the horizontal line through the point and crosses it
            // east of the point. The straddle test is false for horizontal edges, so && prevents a
            // division by zero. With the square (0,0),(10,0),(10,10),(0,10) and point (5,5), only
            // the edge at x=10 passes (5<10), so inside ends true.
            if ((a[1] > lat) != (b[1] > lat) && lon < (b[0] - a[0]) * (lat - a[1]) / (b[1] - a[1]) + a[0]) {
                inside = !inside;
            }
        }
        return inside;
    }
}
