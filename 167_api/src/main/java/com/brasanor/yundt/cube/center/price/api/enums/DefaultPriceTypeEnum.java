/*
 * Fixed price-type ids split between the price systems GN and GW, each with a display name.
 * getNameByTypeId maps an id back to its constant, and getStandardDistributionPriceTypeId picks
 * the distribution price id for a price system. The price-system values are read from
 * PriceSystemEnum when this enum initialises.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

import java.util.Objects;
import java.util.Optional;

public enum DefaultPriceTypeEnum {
    DAILY_RETAIL_PRICE_GN(1294971374833859588L, PriceSystemEnum.GN.getType(), "日常零售价"),
    DAILY_RETAIL_PRICE_GW(1294971812425595926L, PriceSystemEnum.GW.getType(), "日常零售价"),
    STANDARD_DISTRIBUTION_PRICE_GN(1294971462056508426L, PriceSystemEnum.GN.getType(), "通用分销价"),
    STANDARD_DISTRIBUTION_PRICE_GW(1294971852443450394L, PriceSystemEnum.GW.getType(), "通用分销价"),
    LOWER_PRICE_GN(1294971346334612482L, PriceSystemEnum.GN.getType(), "最低价"),
    LOWER_PRICE_GW(1294971802686422037L, PriceSystemEnum.GW.getType(), "最低价"),
    OFF_STATION_MINI_PRICE_GN(1294971442327550984L, PriceSystemEnum.GN.getType(), "站外最低限价"),
    OFF_STATION_MINI_PRICE_GW(1294972267179375643L, PriceSystemEnum.GW.getType(), "站外最低限价"),
    SECOND_MACHINE_PRICE_GN(1294971494533004301L, PriceSystemEnum.GN.getType(), "售后二类机价"),
    SECOND_MACHINE_PRICE_GW(1294972311890656284L, PriceSystemEnum.GW.getType(), "售后二类机价"),
    INTERNAL_SETTLEMENT_PRICE_GN(1294971275125816321L, PriceSystemEnum.GN.getType(), "内部结算价"),
    INTERNAL_SETTLEMENT_PRICE_GW(1294971791851486228L, PriceSystemEnum.GW.getType(), "内部结算价"),

    /**
     * This constant reuses the id of DAILY_RETAIL_PRICE_GN, so getNameByTypeId, which returns the
     * first match, yields DAILY_RETAIL_PRICE_GN for that id, never this constant.
     */
    RETAIL_PRICE_GN(1294971374833859588L, PriceSystemEnum.GN.getType(), "日常零售价"),



    ;

    private Long priceTypeId;

    private Integer priceSystem;

    private String priceTypeName;

    DefaultPriceTypeEnum(Long priceTypeId, Integer priceSystem, String priceTypeName) {
        this.priceTypeId = priceTypeId;
        this.priceSystem = priceSystem;
        this.priceTypeName = priceTypeName;
    }

    public Long getPriceTypeId() {
        return priceTypeId;
    }

    /**
     * Setters change the shared constant for every caller; changing an id also changes what
     * getNameByTypeId matches.
     */
    public void setPriceTypeId(Long priceTypeId) {
        this.priceTypeId = priceTypeId;
    }

    public Integer getPriceSystem() {
        return priceSystem;
    }

    public void setPriceSystem(Integer priceSystem) {
        this.priceSystem = priceSystem;
    }

    public String getPriceTypeName() {
        return priceTypeName;
    }

    public void setPriceTypeName(String priceTypeName) {
        this.priceTypeName = priceTypeName;
    }

    /**
     * Returns the first constant in declaration order whose id equals the argument under
     * Objects.equals, or an empty Optional; a null id matches nothing, since every constant has a
     * non-null id.
     */
    public static Optional<DefaultPriceTypeEnum> getNameByTypeId(Long priceTypeId) {
        for (DefaultPriceTypeEnum defaultPriceTypeEnum : values()) {
            if (Objects.equals(defaultPriceTypeEnum.getPriceTypeId(), priceTypeId)) {
                return Optional.ofNullable(defaultPriceTypeEnum);
            }
        }
        return Optional.empty();
    }

    /**
     * Any value other than GN's type, including null, falls through to the GW id; for example GN's
     * type yields the STANDARD_DISTRIBUTION_PRICE_GN id.
     */
    public static Long getStandardDistributionPriceTypeId(Integer priceSystem) {
        return Objects.equals(PriceSystemEnum.GN.getType(), priceSystem)
                ? STANDARD_DISTRIBUTION_PRICE_GN.getPriceTypeId() : STANDARD_DISTRIBUTION_PRICE_GW.getPriceTypeId();
    }
}
