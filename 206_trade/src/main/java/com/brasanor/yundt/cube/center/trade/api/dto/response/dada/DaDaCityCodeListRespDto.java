/*
 * Carries a city list response, typing the result as a list of CityCodeItem held in its own field.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DaDaCityCodeListRespDto", description = "城市列表的响应dto")
public class DaDaCityCodeListRespDto extends DaDaResponse<List> {

    @ApiModelProperty("城市列表集合")
    private List<CityCodeItem> result;

    /**
     * Allowed as an override because the parent is typed with a raw List, and it gives callers
     * typed items.
     */
    @Override
    public List<CityCodeItem> getResult() {
        return result;
    }

    public void setResult(List<CityCodeItem> result) {
        this.result = result;
    }
}
