/*
 * Splits a Chinese address into province, city and county using one precompiled regex matched from
 * the start of the trimmed text; any text after the last matched part is ignored. Each call makes
 * its own Matcher, so calls share no mutable state.
 */
package com.brasanor.yundt.cube.center.inventory.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Data;

/**
 * 详细地址拆分为省、市、区县
 */
public class AddressResolutionUtil {

    /**
     * Province is text up to 省, text up to the first 自治区, or one of four municipality names. City
     * and county are optional and end at the first fitting suffix, so for A省B市C县 followed by more
     * text the groups are A省, B市 and C县.
     */
    private static final Pattern ADDRESS = Pattern.compile(
        "(?<province>[^省]+省|.+?自治区|北京市|天津市|上海市|重庆市)"
            + "(?<city>[^市]+?市|.+?自治州|.+?地区|.+?盟)?"
            + "(?<county>[^县]+?县|.+?区|.+?市|.+?旗)?");

    private AddressResolutionUtil() {
    }

    /**
     * Returns null when the address does not start with a province.
     */
    public static AddressDto addressResolution(String address) {
        if (address == null) {
            return null;
        }
        Matcher m = ADDRESS.matcher(address.trim());
        // lookingAt anchors at the start but not at the end, and empty text fails here and yields
        // null.
        if (!m.lookingAt()) {
            return null;
        }
        AddressDto dto = new AddressDto();
        dto.setProvince(m.group("province"));
        dto.setCity(m.group("city"));
        // Optional groups that did not match come back as null, so a result may have a province
        // alone.
        dto.setCounty(m.group("county"));
        return dto;
    }

    @Data
    public static class AddressDto {
        private String province;
        private String city;
        private String county;
    }
}
