/*
 * Describes one delivery type offered for an item in the store's detail view: a numeric code with
 * its display name, whether delivery in the current period is allowed along with its day and hour
 * cutoffs, and the list of supported rates. A list of these objects is held by both
 * ItemDetailInfoRespDto and ItemDetailInfoRespDtoV2.
 */
package com.brasanor.yundt.module.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ItemDetailCycleBuyDto", description = "商城商品详细中的周期购信息")
public class ItemDetailCycleBuyDto {


    /**
     * 周期购配送类型
     */
    @ApiModelProperty(name = "配送类型")
    private Integer code;
    /**
     * The Swagger name attribute here holds a label, and no value is given, unlike most fields in
     * this file.
     */
    @ApiModelProperty(name = "配送类型值")
    private String name;

    /**
     * 是否支持当期配送
     */
    @ApiModelProperty(name = "currentDelivery", value = "是否支持当期配送")
    private Boolean currentDelivery;
    @ApiModelProperty(name = "latestDays", value = "当期配送的最晚提前下单天数")
    private Integer latestDays;
    @ApiModelProperty(name = "latestHour", value = "当期配送的最晚下单时间(小时)")
    private Integer latestHour;

    /**
     * 频率
     */
    @ApiModelProperty(name = "dataList", value = "支持的配送频率")
    private List<CycleRateDto> dataList;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CycleRateDto> getDataList() {
        return dataList;
    }

    public void setDataList(List<CycleRateDto> dataList) {
        this.dataList = dataList;
    }

    public Boolean getCurrentDelivery() {
        return currentDelivery;
    }

    public void setCurrentDelivery(Boolean currentDelivery) {
        this.currentDelivery = currentDelivery;
    }

    public Integer getLatestDays() {
        return latestDays;
    }

    public void setLatestDays(Integer latestDays) {
        this.latestDays = latestDays;
    }

    public Integer getLatestHour() {
        return latestHour;
    }

    public void setLatestHour(Integer latestHour) {
        this.latestHour = latestHour;
    }
}
