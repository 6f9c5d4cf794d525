/*
 * Carries a warehouse's id, code, name and status together with two delivery settings. The first
 * is an express delivery flag with a list of AreaDto service areas; the second is a city delivery
 * flag with a geo-fence string. All fields are nullable wrappers, so a receiver has to tell an
 * absent flag from false.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.message;

import com.brasanor.yundt.cube.center.shop.api.dto.request.AreaDto;

import java.io.Serializable;
import java.util.List;

/**
 * MQ message (tag WAREHOUSE_CHANGE) telling the shop center that a warehouse changed.
 */
public class ShopWarehouseUpdateMessageDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String code;

    private String name;

    private String status;

    /**
     * A Boolean wrapper, so null, true and false are three distinct states, and unboxing a null
     * throws NullPointerException.
     */
    private Boolean expressDeliveryStatus;

    /**
     * serviceAreaList is stored by reference and may be null or empty; nothing here clears it when
     * the express flag is false.
     */
    private List<AreaDto> serviceAreaList;

    private Boolean cityDeliveryStatus;

    /**
     * geoFence is an opaque string; nothing here parses it or ties it to cityDeliveryStatus.
     */
    private String geoFence;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getExpressDeliveryStatus() {
        return expressDeliveryStatus;
    }

    public void setExpressDeliveryStatus(Boolean expressDeliveryStatus) {
        this.expressDeliveryStatus = expressDeliveryStatus;
    }

    public List<AreaDto> getServiceAreaList() {
        return serviceAreaList;
    }

    public void setServiceAreaList(List<AreaDto> serviceAreaList) {
        this.serviceAreaList = serviceAreaList;
    }

    public Boolean getCityDeliveryStatus() {
        return cityDeliveryStatus;
    }

    public void setCityDeliveryStatus(Boolean cityDeliveryStatus) {
        this.cityDeliveryStatus = cityDeliveryStatus;
    }

    public String getGeoFence() {
        return geoFence;
    }

    public void setGeoFence(String geoFence) {
        this.geoFence = geoFence;
    }
}
